package j3;

/** androidx.core Insets as left a, top b, right c, bottom d. */
public final class b_2 {
    public final int a, b, c, d;

    public b_2(androidx.core.graphics.Insets insets) {
        a = insets.left;
        b = insets.top;
        c = insets.right;
        d = insets.bottom;
    }
}
