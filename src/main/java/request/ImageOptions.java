/*
 * An immutable slot array. copy clones the slots, then overwrites every slot whose mask bit is 0
 * with the same value, so the source options are never changed.
 */
package request;

/**
 * coil ImageRequest.Defaults: 14 slots (4 memory cache policy, 5 disk cache policy, 12 precision,
 * 13 the component snapshot). copy is Kotlin's copy$default: each slot whose bit is clear in mask
 * takes value, the others keep theirs.
 */
public final class ImageOptions {
    public static final ImageOptions DEFAULT = new ImageOptions(new Object[14]);
    public final Object[] slots;

    private ImageOptions(Object[] slots) { this.slots = slots; }

    public static ImageOptions copy(ImageOptions options, Object value, int mask) {
        Object[] slots = options.slots.clone();
        for (int i = 0; i < slots.length; i++) {
            // With mask 0x1FFF, bits 0 to 12 are set, so only slot 13 takes value; a mask of 0
            // replaces all fourteen slots.
            if ((mask & (1 << i)) == 0) slots[i] = value;
        }
        return new ImageOptions(slots);
    }

    /**
     * Returns null on DEFAULT, whose slots are all null, and throws ClassCastException if slot 13
     * holds another type.
     */
    public images.ComponentSnapshot components() { return (images.ComponentSnapshot) slots[13]; }
}
