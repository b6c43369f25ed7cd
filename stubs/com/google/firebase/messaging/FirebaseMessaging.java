// Stand-in for FirebaseMessaging: firebaseApp is its app. No server, so no token or subscription.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    public final FirebaseApp firebaseApp;

    public FirebaseMessaging(FirebaseApp app) {
        firebaseApp = app;
    }
}
