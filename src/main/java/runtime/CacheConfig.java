package runtime;

/** The LongRef holding the image disk cache size handed to DeferredFactory. */
public final class CacheConfig extends app.lang.LongRef {}
