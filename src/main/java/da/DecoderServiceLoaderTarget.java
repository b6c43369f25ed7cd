package da;

/** coil's service-loader entry type for extra decoders; the app lists none. */
public final class DecoderServiceLoaderTarget {
}
