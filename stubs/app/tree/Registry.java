// Stand-in for Jetpack Compose's snapshot observer registry; the
// stand-in renderer registers no observations (it recomposes whole hosts), so there is nothing to undo.
package app.tree;

import app.observation.Observation;

public final class Registry {
    private Registry() {}

    public static void unlink(Observation observation) {}

    public static void prune(Observation observation) {}

    public static void detach(Observation observation) {}
}
