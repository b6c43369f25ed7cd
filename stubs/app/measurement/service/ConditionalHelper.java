// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ConditionalHelper {
    public static ArrayList<Bundle> toBundleList(List properties) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (properties != null) {
            for (Object property : properties) {
                bundles.add(property instanceof Bundle ? (Bundle) property : new Bundle());
            }
        }
        return bundles;
    }

    // Hands the bundles to the caller's callback; none is wired here, so they are dropped.
    public void sendBundleList(Object callback, ArrayList bundles) {
    }
}
