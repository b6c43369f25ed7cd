/*
 * Forwards a load result to the wrapped callback and then shuts down the executor used for
 * loading, for both success and failure. The finally blocks shut it down even when the wrapped
 * callback throws, and that exception still propagates.
 */
package emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands the load result to callback, then shuts down the loading executor. */
public class LoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public LoaderCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo repo) {
        try { callback.onLoaded(repo); } finally { executor.shutdown(); }
    }

    @Override
    public void onFailed(Throwable t) {
        try { callback.onFailed(t); } finally { executor.shutdown(); }
    }
}
