// Stand-in for Jetpack Compose's TypefaceResult.Immutable (renamed l2.s_2): A = cacheable.
package l2;

public final class s_2 {
    public final Object value;
    public final boolean A = true;

    public s_2(Object typeface) { value = typeface; }
}
