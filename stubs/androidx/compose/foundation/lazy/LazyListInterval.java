// Stand-in for Jetpack Compose's LazyListInterval (kind 6 as the callers build
// it): type = content type by position, item = item content (scope, index, composer, changed).
package androidx.compose.foundation.lazy;

public final class LazyListInterval {
    public final int kind;
    public final Object type;
    public final Object item;
    public final boolean flag;

    public LazyListInterval(int kind, Object contentType, Object itemContent, boolean flag) {
        this.kind = kind;
        type = contentType;
        item = itemContent;
        this.flag = flag;
    }
}
