// Stand-in for Jetpack Compose's LazyListScopeImpl (renamed e0.g_2): a = the intervals the content adds.
package e0;

public final class g_2 implements s_2 {
    public final app.ui.c0_2 a = new app.ui.c0_2();
}
