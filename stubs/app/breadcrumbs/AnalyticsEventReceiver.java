// Stand-in for Firebase Crashlytics' analytics event receiver.
package app.breadcrumbs;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void logEvent(Bundle params);
}
