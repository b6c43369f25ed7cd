/*
 * Creates threads for running audio track releases under one fixed thread name, leaving every
 * other thread setting at its default.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;

public final class AudioReleaseThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
    }
}
