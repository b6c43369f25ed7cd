/*
 * Keeps the application context rather than the one passed in, so the loader does not hold on to
 * an activity.
 */
package emoji;

import android.content.Context;

/** EmojiCompatInitializer's background loader: the context it loads the default font config for. */
public class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) { this.context = context.getApplicationContext(); }
}
