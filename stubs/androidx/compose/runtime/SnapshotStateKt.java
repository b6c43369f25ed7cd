// Stand-in for Jetpack Compose's snapshot state (mutableStateOf): a value that
// recomposes the hosts that read it when it changes (structural equality, as Compose's default).
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class SnapshotStateKt {
    public static MutableState mutableStateOf(Object value) {
        return new Value(value);
    }

    static final class Value implements MutableState {
        private Object value;
        private final LinkedHashSet<Runnable> readers = new LinkedHashSet<>();

        Value(Object value) { this.value = value; }

        @Override
        public synchronized Object getValue() {
            androidx.compose.runtime.ComposerImpl c = androidx.compose.runtime.ComposerImpl.current;
            if (c != null) readers.add(c.invalidate);
            return value;
        }

        @Override
        public void setValue(Object v) {
            ArrayList<Runnable> toRun;
            synchronized (this) {
                if (Objects.equals(v, value)) return;
                value = v;
                toRun = new ArrayList<>(readers);
            }
            // Readers run at once on the calling thread in this stub; Compose instead schedules
            // recomposition for a later frame.
            for (Runnable r : toRun) r.run();
        }
    }
}
