/*
 * Builds an Intent with one action and one int extra in a single call, checking the result against
 * null with a message that names the caller's call.
 */
package a3;

import android.content.Intent;

/** Outlined helper: an Intent with the action and one int extra. */
public class IntentHelpers {
    /** what names the call for the null check message, e.g. "putExtra(...)". */
    public static Intent withIntExtra(int value, String action, String extra, String what) {
        Intent intent = new Intent().setAction(action).putExtra(extra, value);
        if (intent == null) throw new NullPointerException(what + " must not be null");
        return intent;
    }
}
