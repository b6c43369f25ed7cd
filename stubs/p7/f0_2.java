// Stand-in for Jetpack Compose's LazyListInterval (renamed p7.f0_2; kind 6 as the callers build
// it): b = content type by position, c = item content (scope, index, composer, changed).
package p7;

public final class f0_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public f0_2(int kind, Object contentType, Object itemContent, boolean flag) {
        a = kind;
        b = contentType;
        c = itemContent;
        d = flag;
    }
}
