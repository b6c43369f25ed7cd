package request;

/** coil CachePolicy. */
public enum CachePolicy { ENABLED }
