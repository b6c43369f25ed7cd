// Stand-in for Jetpack Compose's lazy-layout node (renamed e0.r): b = take pointer changes.
package e0;

public interface r {
    void b(Object changes);
}
