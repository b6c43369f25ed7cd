/*
 * A unit of work that a loader runs with load() and can stop with cancel().
 */
package app.playback;

import java.io.IOException;

public interface Loadable {

    void cancel();

    void load() throws IOException;
}
