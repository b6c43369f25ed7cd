/*
 * Loads emoji metadata through the config's own loader after handing it the chosen executor. The
 * executor is read under lock, so a value set under the same lock on another thread is seen before
 * loading starts. A null executor leaves the config's default.
 */
package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

/** emoji2's FontRequestMetadataLoader: loads the emoji font of a font request on executor (set under lock). */
public class FontMetadataLoader extends FontRequestEmojiCompatConfig implements EmojiCompat.MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) { super(context, request); }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            if (executor != null) setLoadingExecutor(executor);
        }
        // Runs outside the lock, so a slow load does not block threads that set the executor.
        getMetadataRepoLoader().load(callback);
    }
}
