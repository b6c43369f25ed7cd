/*
 * Builds an immutable media3 LibraryParams from the extras and the recent, offline and suggested
 * flags, all passed straight to its builder in one step.
 */
package session;

import android.os.Bundle;
import androidx.media3.session.MediaLibraryService;

/** media3 MediaLibraryService.LibraryParams (extras, recent, offline, suggested). */
public final class SessionOptions {
    public final MediaLibraryService.LibraryParams real;

    public SessionOptions(Bundle extras, boolean recent, boolean offline, boolean suggested) {
        real = new MediaLibraryService.LibraryParams.Builder()
                .setExtras(extras).setRecent(recent).setOffline(offline).setSuggested(suggested).build();
    }
}
