// Stand-in for Jetpack Compose UI text's TypefaceRequestCache: lock, and resultCache = the cache
// of typeface results.
package androidx.compose.ui.text.font;

public final class TypefaceRequestCache {
    public final app.measurement.service.v_2 lock = new app.measurement.service.v_2(0);
    public final androidx.compose.ui.text.caches.LruCache resultCache = new androidx.compose.ui.text.caches.LruCache(16);
}
