// Stand-in for Firebase components internals (obfuscated name).
// (A component builder.)
package h5;

public interface b_2 {
}
