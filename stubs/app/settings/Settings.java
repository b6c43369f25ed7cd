// Stand-in for Firebase Crashlytics' settings: when they were read, and from what.
package app.settings;

import org.json.JSONObject;

public final class Settings {
    public final long timestamp;
    public final JSONObject json;

    public Settings(long timestamp, JSONObject json) {
        this.timestamp = timestamp;
        this.json = json;
    }
}
