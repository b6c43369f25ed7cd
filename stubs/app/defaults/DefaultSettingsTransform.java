// Stand-in for Firebase Crashlytics' default settings transform: ignores the JSON, uses defaults.
package app.defaults;

import app.settings.Settings;
import app.settings.SettingsTransform;
import app.support.TimeProvider;

import org.json.JSONObject;

public final class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public Settings parse(TimeProvider clock, JSONObject json) {
        return new Settings(clock.getTime(), new JSONObject());
    }
}
