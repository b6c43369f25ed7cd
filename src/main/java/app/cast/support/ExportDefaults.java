/*
 * Holds a mutable, app-wide default export format that starts as CASTRADIO_JSON.
 */
package app.cast.support;

import formats.FileFormat;

public abstract class ExportDefaults {
    // Default export format.
    public static FileFormat defaultFormat = FileFormat.CASTRADIO_JSON;

}
