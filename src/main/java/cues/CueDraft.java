/*
 * Keeps text and bitmap aside and applies them to the builder only in build; a field left null
 * keeps the builder's own value.
 */
package cues;

import android.graphics.Bitmap;
import androidx.media3.common.text.Cue;

/** media3's Cue.Builder with its text and bitmap open. */
public final class CueDraft {
    public final Cue.Builder builder;
    public CharSequence text;
    public Bitmap bitmap;

    public CueDraft(Cue.Builder builder) {
        this.builder = builder;
    }

    public Cue build() {
        if (text != null) builder.setText(text);
        if (bitmap != null) builder.setBitmap(bitmap);
        return builder.build();
    }
}
