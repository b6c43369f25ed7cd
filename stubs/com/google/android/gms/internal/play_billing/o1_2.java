// Stand-in for Play Billing's internal logger and result reader (obfuscated name).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import ea.e_2;

public final class o1_2 {
    // Reads the billing result an activity returned; no intent is an error.
    public static e_2 c(String tag, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            f(tag, "Got null intent!");
            return new e_2(6, "An internal error occurred.");
        }
        return new e_2(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE"));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
