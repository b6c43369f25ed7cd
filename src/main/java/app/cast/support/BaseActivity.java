/*
 * Keeps the night-mode theme, the system bar look and snackbar messages in step for the activities
 * that extend it. applyNightMode sets the AppCompat default mode and stores it under THEME in the
 * shared preferences held by StreamListMainActivity. On devices below Android 10, onResume reads
 * that value back and reapplies it if it differs. updateSystemBars runs whenever the window gains
 * focus: on Android 10 and later it picks an insets controller by SDK level, colors and tints the
 * bars, and hides or shows them from two preference flags. Snackbar requests travel as local
 * ACTION_SHOW_SNACKBAR broadcasts, which the receiver registered in onStart picks up until onStop.
 */
package app.cast.support;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.audio.AppUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import compat.InsetsControllerBase;

import insets.InsetsController30;
import insets.InsetsController35;
import insets.InsetsControllerLegacy;
import insets.ViewInsets;

import keyboard.KeyboardController;

import logging.AppLog;

import app.playback.DispatchAdapter;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.StreamListMainActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Receiver built with kind 1 for this activity. It is registered for ACTION_TOGGLE_THEME and
     * ACTION_REFESHUI only between onStart and onStop.
     */
    public final DispatchReceiver themeReceiver;
    /**
     * Kind 0 of MultiReceiver, which turns ACTION_SHOW_SNACKBAR broadcasts into snackbars over
     * this activity's content view. It is live only between onStart and onStop, so requests sent
     * while the activity is stopped are not shown.
     */
    public final MultiReceiver snackbarReceiver;

    public BaseActivity() {
        this.themeReceiver = new DispatchReceiver(1, this);
        this.snackbarReceiver = new MultiReceiver(0, this);
    }

    /**
     * Calls invalidateOptionsMenu first so the menu is rebuilt for the new mode. The stored value
     * is read back from AppCompatDelegate rather than derived from night, so THEME holds
     * MODE_NIGHT_YES or MODE_NIGHT_NO. apply() writes the preference asynchronously.
     */
    public final void applyNightMode(boolean night) {
        invalidateOptionsMenu();
        if (night) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        SharedPreferences preferences = StreamListMainActivity.preferences;
        // Throws NullPointerException if StreamListMainActivity has not yet set its shared
        // preferences; the mode is already changed by then but not saved.
        Intrinsics.checkNotNull(preferences);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("THEME", AppCompatDelegate.getDefaultNightMode());
        editor.apply();
    }

    /**
     * Subclasses return the view whose insets are watched. Returning null skips the inset listener
     * and both full-screen preference checks in updateSystemBars.
     */
    public abstract View getSnackbarAnchor();

    /**
     * Does nothing below Android 10 (Q). Controller choice by SDK: 35 and up gets
     * InsetsController35, 30 to 34 gets InsetsController30, and 29 gets InsetsControllerLegacy.
     */
    public final void updateSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Window window = getWindow();
                // Wraps the decor view and is handed to whichever controller is built below.
                KeyboardController decorInsets = new KeyboardController(getWindow().getDecorView());

                InsetsControllerBase insetsController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    insetsController = new InsetsController35(window, decorInsets);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insetsController = new InsetsController30(window, decorInsets);
                } else {
                    insetsController = new InsetsControllerLegacy(window, decorInsets);
                }

                insetsController.configure();

                getWindow().setStatusBarColor(getColor(R.color.primary));
                getWindow().setNavigationBarColor(getColor(R.color.primary));

            // The dark theme marks both bars as not light; any other theme marks them light, so
            // the system draws dark icons on them.
            if (CastUtils.isDarkMode(AppUtil.getApplication())) {
                // Dark theme
                insetsController.setLightStatusBars(false);
                insetsController.setLightNavigationBars(false);

            } else {
                // Light theme
                insetsController.setLightStatusBars(true);
                insetsController.setLightNavigationBars(true);

            }
            View snackBarView = getSnackbarAnchor();
            if (snackBarView != null) {
                // Inset changes on the anchor view are handled by a DispatchAdapter built with
                // kind 1.
                ViewInsets.setInsetsListener(snackBarView, new DispatchAdapter(1));
                // Only on Android 14 (UPSIDE_DOWN_CAKE) and later does DISABLEFULLSCREENTOP from
                // the default preferences, false when absent, choose between hide(1) and show(1).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    SharedPreferences prefs = AppUtil.getApplication().getSharedPreferences(androidx.preference.PreferenceNames.getDefaultSharedPreferencesName(AppUtil.getApplication()), Context.MODE_PRIVATE);
                    if (prefs.getBoolean("DISABLEFULLSCREENTOP", false)) {
                        insetsController.hide(1);

                    } else {
                        insetsController.show(1);
                    }
                }
                // Only when the secure navigation_mode setting reads 0, which is also the default
                // when it is absent, does DISABLEFULLSCREENBOTTOM choose between hide(2) and
                // show(2). Any other mode leaves that bar as it is.
                if (Settings.Secure.getInt(getContentResolver(), "navigation_mode", 0) == 0) {
                    SharedPreferences prefs = AppUtil.getApplication().getSharedPreferences(androidx.preference.PreferenceNames.getDefaultSharedPreferencesName(AppUtil.getApplication()), Context.MODE_PRIVATE);
                    if (prefs.getBoolean("DISABLEFULLSCREENBOTTOM", false)) {
                        insetsController.hide(2);
                    } else {
                        insetsController.show(2);
                    }
                }
            }
        }
    }
    /**
     * Sends a resource ID rather than text. The receiver treats 0 as no resource, so passing 0
     * shows nothing.
     */
    public final void showSnackbarResource(int resId) {
        AppLog.debug(getClass().getCanonicalName(),"showSnackbar called with resource ID : "+resId);
        Intent intent = new Intent("ACTION_SHOW_SNACKBAR");
        intent.putExtra("SNACKBAR_RESOURCEID_TEXT", resId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
    /**
     * A null message throws before anything is logged or sent.
     */
    public final void showSnackbarMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
            AppLog.debug(getClass().getCanonicalName(), "showSnackbar called with message: " + message);
            Intent intent = new Intent("ACTION_SHOW_SNACKBAR");
            intent.putExtra("SNACKBAR_STRING_TEXT", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Below Android 10 only, the stored THEME (default MODE_NIGHT_NO) is compared with the current
     * default mode and reapplied on a mismatch. Any stored value other than MODE_NIGHT_NO counts
     * as night.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            SharedPreferences preferences = StreamListMainActivity.preferences;
            Intrinsics.checkNotNull(preferences);
            int theme = preferences.getInt("THEME", AppCompatDelegate.MODE_NIGHT_NO);
            AppLog.debug(getClass().getCanonicalName(), "Theme from Prefs: " + theme);
            if (AppCompatDelegate.getDefaultNightMode() != theme) {
                applyNightMode(theme != AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        // called when the activity is resumed from the background
    }

    /**
     * Each registration here pairs with the unregister in onStop, so each receiver is registered
     * at most once per visible period.
     */
    @Override
    public void onStart() {
        super.onStart();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter("ACTION_SHOW_SNACKBAR");
        // No need to check with RECEIVER_EXPORTED, as this is local implicit broadcast
        localBroadcastManager.registerReceiver(this.snackbarReceiver, intentFilter);

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_TOGGLE_THEME");
        filter.addAction("ACTION_REFESHUI");
        // The theme toggle and the UI refresh share one receiver and one filter.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.themeReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister the receiver when the activity is not visible
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.snackbarReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(themeReceiver);
    }

    /**
     * Final so that subclasses cannot skip the bar refresh; losing focus does nothing.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Re-apply system bars settings when the window regains focus
            updateSystemBars();
        }
    }
}
