/*
 * Holds a media3 session's bookkeeping: the session stub and legacy stub that list controllers, a
 * SessionPlayer wrapper over the session's player, two key-value registries and a released flag.
 * isTrusted and isSystemUiController classify controllers by uid and by package, and
 * handleKeyEvent maps media key codes to player actions. A null session is accepted: the stub's
 * registry then lists nothing and playerWrapper stays null.
 */
package session;

import androidx.media3.session.MediaSession;

/**
 * media3 MediaSessionImpl's controller lists: the session stub's controllers, the legacy stub's,
 * an extra source (none here), and whether system UI controllers are skipped.
 */
public class MediaSessionImpl {
    public final MediaSession session;
    public final SessionStub sessionStub;
    public final SessionNode sessionLegacyStub;
    public boolean skipSystemUiControllers;
    public final SessionPlayer playerWrapper;
    /**
     * Independent maps: registering in one does not touch the other.
     */
    public final Registry controllersByKey = new Registry();
    public final Registry keysByCallback = new Registry();
    public ControllerStub stub;
    public boolean released;

    public MediaSessionImpl(MediaSession session) {
        this.session = session;
        sessionStub = new SessionStub(session);
        sessionLegacyStub = new SessionNode();
        // With a null session playerWrapper stays null, so handleKeyEvent cannot run on that
        // instance.
        playerWrapper = session == null ? null : new SessionPlayer(session.getPlayer());
    }

    public boolean isReleased() {
        return released;
    }

    /** A controller of this app or of the system. */
    public boolean isTrusted(ControllerRecord controller) {
        // A null remote user maps to uid -1, which matches neither this app's uid nor the system
        // uid, so the result is false.
        int uid = controller.remoteInfo == null ? -1 : controller.remoteInfo.real.getUid();
        return uid == android.os.Process.myUid() || uid == android.os.Process.SYSTEM_UID;
    }

    /** Applies a media key to the player; false when the key isn't a media key. */
    public boolean handleKeyEvent(android.view.KeyEvent event, boolean doubleTapped, boolean fromController) {
        androidx.media3.common.Player p = playerWrapper;
        switch (event.getKeyCode()) {
            // Play and pause keys go through media3's Util helpers, whose result becomes the
            // return value.
            case android.view.KeyEvent.KEYCODE_MEDIA_PLAY: return androidx.media3.common.util.Util.handlePlayButtonAction(p);
            case android.view.KeyEvent.KEYCODE_MEDIA_PAUSE: return androidx.media3.common.util.Util.handlePauseButtonAction(p);
            case android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            // The headset hook button acts as a play-pause toggle.
            case android.view.KeyEvent.KEYCODE_HEADSETHOOK: return androidx.media3.common.util.Util.handlePlayPauseButtonAction(p);
            // Skip and stop keys always report the key as handled, whatever the player did.
            case android.view.KeyEvent.KEYCODE_MEDIA_NEXT: p.seekToNext(); return true;
            case android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS: p.seekToPrevious(); return true;
            case android.view.KeyEvent.KEYCODE_MEDIA_STOP: p.stop(); return true;
            // Any other key code, a volume key for example, returns false and leaves the player
            // untouched.
            default: return false;
        }
    }

    /** A two-way lookup half: key to value. */
    public static final class Registry extends java.util.HashMap<Object, Object> {
        /**
         * Plain put: a duplicate key replaces its earlier value.
         */
        public void register(Object key, Object value) {
            put(key, value);
        }
    }

    public ItemSource extraSource() {
        // Always null, so there is no extra controller source to merge.
        return null;
    }

    public static boolean isSystemUiController(MediaItemNode node) {
        // Matches the exact package name; a null package gives false instead of throwing.
        return "com.android.systemui".equals(node.info.getPackageName());
    }
}
