// Stand-in for Jetpack Compose's node setter (renamed y1.c_2): applies a value to a node's view.
package y1;

public interface c_2 {
    void a(android.view.View node, Object value);
}
