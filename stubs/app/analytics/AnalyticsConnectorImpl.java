// Stand-in for Firebase's AnalyticsConnectorImpl: logged events are dropped.
package app.analytics;

import android.os.Bundle;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
