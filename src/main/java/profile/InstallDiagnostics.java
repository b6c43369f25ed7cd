/*
 * Receives result codes with optional data, plus a notice for compressed profiles.
 */
package profile;

/** Told the outcome of a profile install (androidx.profileinstaller DiagnosticsCallback). */
public interface InstallDiagnostics {
    void onResultCode(int code, Object data);

    void logCompressedProfile();
}
