package tc;

/** Material's styleable attribute arrays: p is MaterialAlertDialog. */
public final class a_2 {
    public static final int[] p = com.google.android.material.R.styleable.MaterialAlertDialog;
}
