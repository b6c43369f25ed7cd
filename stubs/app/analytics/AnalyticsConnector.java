// Stand-in for Firebase's AnalyticsConnector (renamed).
package app.analytics;

public interface AnalyticsConnector {
}
