// Stand-in for Firebase Crashlytics' settings (renamed).
package app.settings;

public final class Settings {
}
