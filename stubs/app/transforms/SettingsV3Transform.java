// Stand-in for Firebase Crashlytics' version 3 settings transform: keeps the JSON as read.
package app.transforms;

import app.settings.Settings;
import app.settings.SettingsTransform;
import app.support.TimeProvider;

import org.json.JSONObject;

public final class SettingsV3Transform implements SettingsTransform {
    @Override
    public Settings parse(TimeProvider clock, JSONObject json) {
        return new Settings(clock.getTime(), json);
    }
}
