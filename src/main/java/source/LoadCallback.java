/*
 * A callback whose onEvent receives the LoadableSource that wants to load more.
 */
package source;

/** Told a source wants to continue loading (media3's SequenceableLoader.Callback). */
public interface LoadCallback {
    void onEvent(LoadableSource source);
}
