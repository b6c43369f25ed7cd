// Stand-in for Firebase Crashlytics' settings JSON transform.
package app.settings;

import app.support.TimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    Settings parse(TimeProvider clock, JSONObject json) throws JSONException;
}
