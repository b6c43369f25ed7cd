// Stand-in for a Jetpack Compose owner provider: provide gives
// the owner, whose tree is a versioned list and whose dirty entries are marked when it changed.
package app.owners;

import androidx.collection.MutableScatterMap;
import java.util.ArrayList;
import java.util.List;

public class OwnerSource {
    public final Owner owner = new Owner();

    public Owner provide() { return owner; }

    public static final class Owner {
        public final OwnerTree tree = new OwnerTree();
        public int version;
        public final MutableScatterMap<Object, Entry> dirty = new MutableScatterMap<>();
    }

    public static final class OwnerTree {
        private final Record record = new Record();
        private boolean stale;

        public Record current() { return record; }

        public boolean isValid() { return !stale; }

        public void markStale() { stale = true; }
    }

    public static final class Record {
        public final List<Object> list = new ArrayList<>();
    }

    public static final class Entry {
        public boolean dirty;
    }
}
