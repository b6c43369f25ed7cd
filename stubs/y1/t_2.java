// Stand-in for Jetpack Compose's node factory (renamed y1.t_2): makes the view of a layout node.
package y1;

public interface t_2 {
    android.view.View a(android.content.Context context);
}
