// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// Where a consent setting came from; code is its one-character form in the consent string.
package app.measurement.service;

public enum ConsentSource {
    UNSET('-'), MANIFEST('1'), INITIALIZATION('2'), API('3'), TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
