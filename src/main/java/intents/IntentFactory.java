/*
 * Creates a fresh intent, sets its action and puts value under key, then returns it; the alias
 * method and the subclass both route here, so all three produce identical intents.
 */
package intents;

import android.content.Intent;

import java.util.Objects;

/** Builds a local-broadcast intent with one int extra, e.g. a snackbar string resource id. */
public class IntentFactory {
    public static Intent createWithIntExtra(int value, String action, String key, String what) {
        return Objects.requireNonNull(new Intent().setAction(action).putExtra(key, value), what);
    }

    /**
     * Alias for callers that use this name; the result is the same as createWithIntExtra.
     */
    public static Intent newIntentWithExtra(int value, String action, String key, String what) {
        return createWithIntExtra(value, action, key, what);
    }
}
