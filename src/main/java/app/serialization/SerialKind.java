package app.serialization;

/** kotlinx.serialization SerialKind values as the app's files name them (descriptors.DescriptorKind too). */
public class SerialKind {
    public static final SerialKind CLASS = new SerialKind(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE);
    public static final SerialKind POLYMORPHIC = new SerialKind(kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE);

    public final kotlinx.serialization.descriptors.SerialKind kind;

    protected SerialKind(kotlinx.serialization.descriptors.SerialKind kind) { this.kind = kind; }

    @Override public boolean equals(Object other) { return other instanceof SerialKind && ((SerialKind) other).kind.equals(kind); }

    @Override public int hashCode() { return kind.hashCode(); }
}
