// Stand-in for androidx.datastore (obfuscated name; not served here), used only by Firebase Sessions.
// (A data store.)
package z3;

public interface h_2 {
}
