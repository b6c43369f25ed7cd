// Stand-in for Jetpack Compose UI text's LruCache (renamed androidx.recyclerview.widget.a2), here
// over Android's LruCache: k = put, l = remove.
package androidx.recyclerview.widget;

public final class a2 extends android.util.LruCache<Object, Object> {
    public a2(int maxSize) { super(maxSize); }

    public Object k(Object key, Object value) { return put(key, value); }

    public Object l(Object key) { return remove(key); }
}
