// Stand-in for androidx.datastore (obfuscated name; not served here), used only by Firebase Sessions.
// (Makes a preferences data store: an in-memory one here.)
package d4;

public final class f_2 {
    public static z3.h_2 a(Object corruptionHandler, Object produceFile) {
        return new z3.h_2() {
        };
    }
}
