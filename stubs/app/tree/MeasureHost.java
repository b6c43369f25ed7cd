// Stand-in for Jetpack Compose UI's measure frame: current = the
// frame being measured; engine.measure gives the result for its specs and mode.
package app.tree;

public final class MeasureHost {
    public static MeasureHost current = new MeasureHost();
    public Engine engine;
    public int widthSpec, heightSpec, mode;
    public Object result;

    public interface Engine {
        Object measure(int widthSpec, int heightSpec, int mode);
    }
}
