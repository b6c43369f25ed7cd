package com.google.android.gms.cast.framework;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Stand-in for play-services-cast-framework SessionManager: starts and ends sessions, telling the listeners. */
public final class SessionManager {
    final LinkedHashMap<SessionManagerListener, Class<?>> listeners = new LinkedHashMap<>();
    CastSession current;
    int started;

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        Preconditions.checkMainThread();
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        // A null session class is accepted here and fails only later, when listeners are told; the
        // library rejects it at once with NullPointerException.
        listeners.put(listener, sessionClass);
    }

    public void removeSessionManagerListener(SessionManagerListener<?> listener) {
        Preconditions.checkMainThread();
        listeners.remove(listener);
    }

    public Session getCurrentSession() {
        Preconditions.checkMainThread();
        return current;
    }

    public CastSession getCurrentCastSession() {
        // No main-thread check here, unlike getCurrentSession and the library's
        // getCurrentCastSession, which throws IllegalStateException off the main thread.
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
        CastSession session = new CastSession(receiver.id + "-" + (++started), receiver);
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
        CastSession session = current;
        if (session == null || session.receiver != receiver) {
            return;
        }
        tell(session, l -> l.onSessionEnding(session));
        session.disconnect();
        current = null;
        tell(session, l -> l.onSessionEnded(session, 0));
    }

    void tell(Session session, Consumer<SessionManagerListener<Session>> call) {
        for (Map.Entry<SessionManagerListener, Class<?>> entry : new ArrayList<>(listeners.entrySet())) {
            if (entry.getValue().isInstance(session)) {
                call.accept(entry.getKey());
            }
        }
    }
}
