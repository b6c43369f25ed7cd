// Stand-in for Jetpack Compose (MutableState).
package p0;

public interface u0_2 extends c2_2 {
    void setValue(Object value);
}
