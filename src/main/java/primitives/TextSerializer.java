package primitives;

/** kotlinx.serialization's String serializer; DESCRIPTOR is its descriptor. */
public final class TextSerializer {
    public static final kotlinx.serialization.descriptors.SerialDescriptor DESCRIPTOR =
            kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor();
}
