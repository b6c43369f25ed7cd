package q3;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat; b is CONSUMED and a.f(typeMask) gives the insets of those types. */
public final class w1_2 {
    public static final w1_2 b = new w1_2(WindowInsetsCompat.CONSUMED);
    public final WindowInsetsCompat insets;
    public final Types a = new Types();

    public w1_2(WindowInsetsCompat insets) { this.insets = insets; }

    public final class Types {
        public j3.b_2 f(int typeMask) { return new j3.b_2(insets.getInsets(typeMask)); }
    }
}
