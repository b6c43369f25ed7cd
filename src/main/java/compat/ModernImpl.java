/*
 * Records only the kind given at construction and has no behaviour of its own.
 */
package compat;

/** The implementation used from API 28; kind tells its use. */
public class ModernImpl {
    public final int kind;

    public ModernImpl(int kind) {
        this.kind = kind;
    }
}
