/*
 * Records only the kind given at construction and has no behaviour of its own.
 */
package compat;

/** The implementation used below API 28; kind tells its use. */
public class LegacyImpl {
    public final int kind;

    public LegacyImpl(int kind) {
        this.kind = kind;
    }
}
