/*
 * Zero-argument function that returns null whatever its kind, so it never supplies a disk cache.
 */
package images;

/** The disk cache used when the builder was given none: kind 0 means no disk cache. */
public final class FallbackProvider implements app.functions.ZeroArgFunction {
    public final int kind;

    public FallbackProvider(int kind) { this.kind = kind; }

    @Override
    public Object invoke() { return null; }
}
