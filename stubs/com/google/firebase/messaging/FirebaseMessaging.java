// Stand-in for FirebaseMessaging: a is its app. No server, so no token or subscription.
package com.google.firebase.messaging;

import appcore.CoreApp;

public final class FirebaseMessaging {
    public final CoreApp a;

    public FirebaseMessaging(CoreApp app) {
        a = app;
    }
}
