package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

/** Stand-in for play-services-cast-framework CastButtonFactory: points a menu's route button at the Cast routes. */
public final class CastButtonFactory {
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        ActionProvider provider = MenuItemCompat.getActionProvider(item);
        // A missing provider is silently skipped; the library throws IllegalArgumentException when
        // the item has none.
        if (provider instanceof MediaRouteActionProvider) {
            ((MediaRouteActionProvider) provider).setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
        }
        return item;
    }
}
