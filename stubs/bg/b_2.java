// Stand-in for a javax.inject-style Provider used by Firebase Sessions (obfuscated name).
package bg;

public interface b_2 {
    Object get();
}
