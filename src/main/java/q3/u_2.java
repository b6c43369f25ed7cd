package q3;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** OnApplyWindowInsetsListener whose p receives and returns the insets as w1_2. */
public interface u_2 extends androidx.core.view.OnApplyWindowInsetsListener {
    w1_2 p(View view, w1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return p(view, new w1_2(insets)).insets;
    }
}
