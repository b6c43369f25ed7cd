// Stand-in for Firebase components internals (obfuscated name).
// (The component container.)
package h5;

public interface f_2 {
}
