/*
 * Enumerates the two formats a stream list can be exported to.
 */
package formats;

/** Export file format; its ordinal picks the writer in StreamListMainActivity (exporting.ExportFormat too). */
public enum FileFormat {
    CASTRADIO_JSON, M3U
}
