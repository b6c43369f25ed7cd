/*
 * Exposes the parent's int-extra intent builder under the name create, with the same arguments and
 * result.
 */
package intents;

import android.content.Intent;

public class SnackbarIntents extends IntentFactory {
    public static Intent create(int value, String action, String key, String what) {
        return createWithIntExtra(value, action, key, what);
    }
}
