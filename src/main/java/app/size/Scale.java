package app.size;

/** coil Scale: FILL covers the target, FIT fits inside it. */
public enum Scale { FILL, FIT }
