// Stand-in for Firebase components' event bus: handlers are kept; no event is published here.
package eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class EventDispatcher {
    public final Executor defaultExecutor;
    public final List<Object> handlers = new ArrayList<>();

    public EventDispatcher(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    /**
     * The executor argument is ignored here, unlike Firebase's event bus, which keeps each handler
     * together with the executor it runs on.
     */
    public synchronized void subscribe(Executor executor, Object handler) {
        handlers.add(handler);
    }
}
