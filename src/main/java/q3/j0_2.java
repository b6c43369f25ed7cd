package q3;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat helpers: e is the view's elevation. */
public final class j0_2 {
    public static float e(View view) { return ViewCompat.getElevation(view); }
}
