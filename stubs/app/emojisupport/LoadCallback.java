// Stand-in for Jetpack Compose's emoji load callback: sets the state true once EmojiCompat has loaded.
package app.emojisupport;

import androidx.emoji2.text.EmojiCompat;

public final class LoadCallback extends EmojiCompat.InitCallback {
    private final androidx.compose.runtime.MutableState loaded;
    public final Object owner;

    public LoadCallback(androidx.compose.runtime.MutableState loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    @Override
    public void onInitialized() { loaded.setValue(Boolean.TRUE); }
}
