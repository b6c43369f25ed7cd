package ab;

import com.google.android.gms.cast.framework.ReceiverProvider;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Stand-in for play-services-cast-framework SessionManager (shrunk name): starts and ends sessions, telling the listeners. */
public final class g_2 {
    final LinkedHashMap<SessionManagerListener, Class<?>> listeners = new LinkedHashMap<>();
    c_2 current;
    int started;

    /** addSessionManagerListener */
    public <T extends f_2> void a(SessionManagerListener<T> listener, Class<T> sessionClass) {
        mb.s_2.d();
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        listeners.put(listener, sessionClass);
    }

    /** removeSessionManagerListener */
    public void d(SessionManagerListener<?> listener) {
        mb.s_2.d();
        listeners.remove(listener);
    }

    /** getCurrentSession */
    public f_2 c() {
        mb.s_2.d();
        return current;
    }

    public c_2 getCurrentCastSession() {
        return current;
    }

    /** A receiver's route was selected: ends any other session, then connects a new one from the main looper. */
    public void startSession(ReceiverProvider.Receiver receiver) {
        if (current != null) {
            if (current.receiver == receiver) {
                return;
            }
            endSession(current.receiver, 0);
        }
        c_2 session = new c_2(receiver.id + "-" + (++started), receiver);
        tell(session, l -> l.onSessionStarting(session));
        if (!receiver.available) {
            tell(session, l -> l.onSessionStartFailed(session, 2000));
            return;
        }
        current = session;
        // As on a real receiver, the session connects after the route is selected, not during it.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (current != session) {
                return;
            }
            session.connect();
            tell(session, l -> l.onSessionStarted(session, session.sessionId));
        });
    }

    /** A receiver's route was unselected: disconnects its session. */
    public void endSession(ReceiverProvider.Receiver receiver, int reason) {
        c_2 session = current;
        if (session == null || session.receiver != receiver) {
            return;
        }
        tell(session, l -> l.onSessionEnding(session));
        session.disconnect();
        current = null;
        tell(session, l -> l.onSessionEnded(session, 0));
    }

    void tell(f_2 session, Consumer<SessionManagerListener<f_2>> call) {
        for (Map.Entry<SessionManagerListener, Class<?>> entry : new ArrayList<>(listeners.entrySet())) {
            if (entry.getValue().isInstance(session)) {
                call.accept(entry.getKey());
            }
        }
    }
}
