package bb;

import com.google.android.gms.cast.framework.media.NotificationOptions;

/** Stand-in for play-services-cast-framework NotificationOptions.Builder (shrunk name). */
public final class c_2 {
    /** targetActivityClassName */
    public String a;

    /** build */
    public NotificationOptions a() {
        return new NotificationOptions(a);
    }
}
