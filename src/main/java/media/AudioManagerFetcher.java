/*
 * Looks up the audio service as a runnable, stores it in a static field, then opens the condition
 * variable so a waiting thread can read it. The open must follow the store, or a woken thread
 * could find no manager.
 */
package media;

import android.content.Context;
import android.media.AudioManager;
import app.audio.AppUtil;
import androidx.media3.common.util.ConditionVariable;

/** media3 AudioManagerCompat's background fetch: stores the AudioManager, then opens the latch. */
public final class AudioManagerFetcher implements Runnable {
    private final Context context;
    private final ConditionVariable latch;

    public AudioManagerFetcher(Context context, ConditionVariable latch, int kind) {
        this.context = context;
        this.latch = latch;
    }

    @Override
    public void run() {
        AppUtil.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        latch.open();
    }
}
