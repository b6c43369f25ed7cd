/*
 * Static helpers for casting code: splitting a stream title into artist and song, checking the
 * license level, building the HTTP user agent, deciding whether dark theme applies, and testing
 * for blank text. None of them keeps state. The user agent and dark mode checks read the Context
 * they are given.
 */
package app.cast.support;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import license.LicenseStatus;
import logging.AppLog;
import uk.tellerex.castmyurl.R;

public abstract class CastUtils {
    /**
     * splitArtistAndTitle tries these in the order they are declared. Each (.*) is greedy, so with
     * several separators the split falls at the last one: "A - B - C" gives "A - B" and "C".
     */
    public static final Pattern titleDashPattern = Pattern.compile("(.*) - (.*)");
    public static final Pattern titleByPattern = Pattern.compile("(.*) by (.*)");
    /**
     * Needs at least two tildes; text after the second tilde is dropped.
     */
    public static final Pattern titleTildePattern = Pattern.compile("([^~]+)~([^~]+)~.*");

    /**
     * Returns (artist, title), and title must not be null because Pattern.matcher throws on null.
     * The dash form puts the artist first, the other two put it second: "Song by Band" and
     * "Song~Band~x" both give ("Band", "Song"). With no match, both parts are null.
     */
    public static final Pair<String, String> splitArtistAndTitle(String title) {
        String stationTitleArtist = null;
        String stationTitle = null;
        Matcher matcher = titleDashPattern.matcher(title);
        if (matcher.find()) {
            stationTitleArtist = matcher.group(1) != null ? matcher.group(1).trim() : null;
            stationTitle = matcher.group(2) != null ? matcher.group(2).trim() : null;
        } else {
            matcher.reset();
            Matcher artistMatcher = titleByPattern.matcher(title);
            if (artistMatcher.find()) {
                stationTitleArtist = artistMatcher.group(2) != null ? artistMatcher.group(2).trim() : null;
                stationTitle = artistMatcher.group(1) != null ? artistMatcher.group(1).trim() : null;
            } else {
                artistMatcher.reset();
                Matcher tildeMatcher = titleTildePattern.matcher(title);
                if (tildeMatcher.find()) {
                    stationTitleArtist = tildeMatcher.group(2) != null ? tildeMatcher.group(2).trim() : null;
                    stationTitle = tildeMatcher.group(1) != null ? tildeMatcher.group(1).trim() : null;
                }
            }
        }
        return new Pair<>(stationTitleArtist, stationTitle);
    }

    /**
     * Returns true for the PREMIUM and UNLIMITED license levels and false for any other level.
     */
    public static boolean isPremiumUser() {
        PremiumLevel level = PremiumLevelHolder.level();
        return LicenseStatus.currentLevel() == PremiumLevel.PREMIUM
                || LicenseStatus.currentLevel() == PremiumLevel.UNLIMITED;
    }

    /**
     * The default agent is the app name plus a fixed suffix. When the fake_custom_user_agent
     * preference is on, the saved custom value replaces it, or the user_agent_custom string if no
     * value is saved.
     */
    public static final String buildUserAgent(Context context) {
        String userAgent = context.getString(R.string.app_name) + "/5.6558";
        boolean useFake = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("fake_custom_user_agent", false);
        if (useFake) {
            userAgent = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("fake_custom_user_agent_value", context.getString(R.string.user_agent_custom));
        }
        AppLog.debug("UserAgent: ", userAgent);
        return userAgent;
    }

    /**
     * An explicit app-wide night mode decides first. For any other mode, the uiMode night bits of
     * the current configuration decide, and an undefined value counts as light.
     */
    public static final boolean isDarkMode(Context context) {
        int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
        if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        }

        if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        }
        int nightModeFlags = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_NO:
                return false;
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                return false;
            default:
                return false;
        }
    }

    /**
     * Null, empty and whitespace-only text all count as blank.
     */
    public static final boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
