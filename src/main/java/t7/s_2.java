package t7;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;

import java.util.ArrayList;

/** androidx.mediarouter MediaRouteSelector under its shrunk name: holds the real selector made from the bundle. */
public final class s_2 {
    public final MediaRouteSelector selector;

    public s_2(Bundle bundle, ArrayList<String> controlCategories) {
        this.selector = MediaRouteSelector.fromBundle(bundle);
    }
}
