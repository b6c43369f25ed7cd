// Stand-in for Jetpack Compose's snapshot read observer (renamed p0.t_2): y = record a read.
package p0;

public interface t_2 {
    void y(Object value);
}
