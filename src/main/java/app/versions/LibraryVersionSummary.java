/*
 * Builds a space-separated "name/version" line from a fixed set of library versions, then extends
 * it on demand with the versions registered in a shared set. The constructor formats the fixed set
 * once. describe reads the holder's HashSet on every call, so versions added later still show up.
 */
package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSummary {
    public final ObjectHolder holder;
    public final String versionsText;

    public LibraryVersionSummary(Set<LibraryVersion> set, ObjectHolder objectHolder) {
        this.versionsText = joinVersions(set);
        this.holder = objectHolder;
    }

    /**
     * Each entry becomes "name/version", with single spaces between entries and no trailing space.
     * For example, {a/1, b/2} gives "a/1 b/2", and an empty set gives "". Entry order follows the
     * set's iterator.
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * The holder's instance must be the HashSet<LibraryVersion> made by the ObjectHolder(int)
     * default branch. Otherwise the cast fails.
     */
    public final String describe() {
        String versionsText = this.versionsText;
        ObjectHolder objectHolder = this.holder;
        Set<LibraryVersion> registered;
        synchronized ((HashSet) objectHolder.instance) {
            registered = Collections.unmodifiableSet((HashSet<LibraryVersion>) objectHolder.instance);
        }
        // With nothing registered, the fixed text is returned alone, with no trailing space.
        if (registered.isEmpty()) {
            return versionsText;
        }
        StringBuilder summary = new StringBuilder().append(versionsText).append(' ');
        Set<LibraryVersion> allRegistered;
        // The copy is taken while holding the set's own monitor, so additions made under that
        // monitor cannot interleave with it. joinVersions then iterates the private copy.
        synchronized ((HashSet) objectHolder.instance) {
            allRegistered = new HashSet<>((HashSet<LibraryVersion>) objectHolder.instance);
        }
        return summary.append(joinVersions(allRegistered)).toString();
    }
}
