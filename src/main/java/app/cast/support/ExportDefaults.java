package app.cast.support;

import exporting.ExportFormat;

/**
 * defaultFormat is a mutable static, so changing it affects every later read in the process.
 */
public abstract class ExportDefaults {
    // Default export format.
    public static ExportFormat defaultFormat = ExportFormat.CASTRADIO_JSON;

}
