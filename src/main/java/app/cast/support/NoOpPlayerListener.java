package app.cast.support;

import engine.PlayerListenerBase;

import media.PlayerListener;

public final class NoOpPlayerListener extends PlayerListenerBase implements PlayerListener {
    /**
     * Does nothing on playback changes.
     */
    @Override
    public final void onPlaybackChanged(int value, boolean flag) {
    }

}
