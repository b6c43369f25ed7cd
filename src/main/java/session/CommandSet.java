/*
 * Wraps a media3 SessionCommands set and exposes it through an inner Commands view that turns each
 * SessionCommand into a CommandSpec on demand; the shared empty instance wraps
 * SessionCommands.EMPTY.
 */
package session;

import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** media3 SessionCommands. */
public final class CommandSet {
    public static final CommandSet empty = new CommandSet(SessionCommands.EMPTY);
    public final SessionCommands real;
    public final Commands commands;

    public CommandSet(SessionCommands real) {
        this.real = real;
        this.commands = new Commands();
    }

    public final class Commands {
        public Iterator<CommandSpec> iterate() {
            // Builds a new list of fresh wrappers on each call, so the iterator is a snapshot and
            // removing through it leaves the set unchanged.
            List<CommandSpec> list = new ArrayList<>();
            for (SessionCommand c : real.commands) list.add(new CommandSpec(c));
            return list.iterator();
        }

        public boolean contains(Object command) {
            // Only CommandSpec arguments can match; membership is checked on the wrapped
            // SessionCommand, so two wrappers of equal commands both match.
            return command instanceof CommandSpec && real.contains(((CommandSpec) command).real);
        }
    }
}
