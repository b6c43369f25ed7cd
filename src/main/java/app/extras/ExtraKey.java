/*
 * Keys compare by identity, so two keys with the same default stay distinct.
 */
package app.extras;

/** coil Extras.Key: an identity key with the value used when none is set. */
public final class ExtraKey {
    public final Object defaultValue;

    public ExtraKey(Object defaultValue) { this.defaultValue = defaultValue; }
}
