/*
 * Holds one WindowInsetsControllerCompat, built from the window and the keyboard controller's
 * view, and forwards hiding, showing and light-appearance settings to it. configure should run
 * before bars are hidden so a hidden bar can be swiped back. The masks combine: hide(3) is 1 plus
 * 2, so it hides the status bars and the navigation bars together.
 */
package compat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import keyboard.KeyboardController;

/** A window's WindowInsetsControllerCompat; hide/show take WindowInsetsCompat.Type masks (1 status, 2 navigation bars). */
public class InsetsControllerBase {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerBase(Window window, KeyboardController keyboard) {
        controller = new WindowInsetsControllerCompat(window, keyboard.view);
    }

    /** Hidden bars come back for a moment on a swipe from the edge. */
    public void configure() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public void hide(int types) { controller.hide(types); }
    public void show(int types) { controller.show(types); }
    public void setLightStatusBars(boolean light) { controller.setAppearanceLightStatusBars(light); }
    public void setLightNavigationBars(boolean light) { controller.setAppearanceLightNavigationBars(light); }
}
