/*
 * Resets process-wide static state by reflection: the stream map, cast receivers and session, the
 * MediaRouter global, the lazy media controller, WorkManager's default instance and any open media
 * sessions. Every field is reached by name, so renaming one in the app or a library makes reset
 * throw NoSuchFieldException.
 */
package uk.tellerex.castmyurl;

import com.google.android.gms.cast.framework.ReceiverProvider;

import androidx.media3.session.MediaSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.LinkedHashMap;

import app.cast.support.CastStreamController;
import uk.tellerex.castmyurl.model.StreamContent;

/** Robolectric keeps static fields between tests: this empties the ones a test fills. */
final class FreshState {
    @SuppressWarnings("unchecked")
    static void reset() throws Exception {
        Field map = StreamContent.class.getDeclaredField("streamItemMap");
        map.setAccessible(true);
        // A new, empty, insertion-ordered map replaces the one a previous test filled.
        map.set(null, new LinkedHashMap<>());
        ea.b_2.clearPurchasesForTest();
        ReceiverProvider.reset();
        CastStreamController.castSession = null;
        Field router = androidx.mediarouter.media.MediaRouter.class.getDeclaredField("sGlobal");
        router.setAccessible(true);
        // With sGlobal null, the next MediaRouter.getInstance builds a new global router for the
        // next test's context.
        router.set(null, null);
        // The app's media controller is a lazy static: the next start makes its own.
        Object fresh = kotlin.LazyKt.lazy(new app.cast.support.DependencyProvider(0)::invoke);
        for (Field lazy : fresh.getClass().getDeclaredFields()) {
            // Its initializer and value; the final lock stays its own.
            if ((lazy.getModifiers() & (java.lang.reflect.Modifier.FINAL | java.lang.reflect.Modifier.STATIC)) != 0) continue;
            lazy.setAccessible(true);
            lazy.set(MainApplication.lazyMediaController, lazy.get(fresh));
        }
        // WorkManager keeps the app of the test that initialised it.
        Field work = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        work.setAccessible(true);
        work.set(null, null);
        // Both the default instance and the delegate are dropped, so neither survives into the
        // next test.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        // The previous test's playback service is never destroyed: its session would block the next one.
        Field sessions = MediaSession.class.getDeclaredField("SESSION_ID_TO_SESSION_MAP");
        sessions.setAccessible(true);
        // Iterates over a copy of the values, so a release that changes the map cannot break the
        // loop.
        for (MediaSession session : new ArrayList<>(((Map<String, MediaSession>) sessions.get(null)).values())) {
            session.release();
        }
    }
}
