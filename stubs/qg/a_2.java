// Stand-in for a javax.inject-style Provider used by Firebase Sessions (obfuscated name).
package qg;

public interface a_2 {
    Object get();
}
