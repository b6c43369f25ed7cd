// Stand-in for Jetpack Compose UI text's LruCache, here over Android's LruCache.
package androidx.compose.ui.text.caches;

public final class LruCache extends android.util.LruCache<Object, Object> {
    public LruCache(int maxSize) { super(maxSize); }
}
