package app.cast.support;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import uk.tellerex.castmyurl.model.StreamItem;

/**
 * These wrappers use signatures added in newer Android releases: typed getParcelable,
 * Charset-based URL coding, line-break config and back callbacks. Callers should reach them only
 * on devices that provide those APIs.
 */
public abstract class CompatUtils {
    public static Object getMessengerCompat(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getSuperStateCompat(Bundle bundle) {
        return bundle.getParcelable("super_state", Parcelable.class);
    }

    public static Serializable getLastFmExtra(Intent intent) {
        return intent.getSerializableExtra("EXTRA_LASTFM", TrackInfo.class);
    }

    public static StreamItem getStreamItemExtra(Intent intent) {
        return intent.getParcelableExtra("PARCELABLE_STREAM_CONTENT", StreamItem.class);
    }

    public static StreamItem getStreamItemFromBundle(Bundle bundle) {
        return bundle.getParcelable("PARCELABLE_STREAM_CONTENT", StreamItem.class);
    }

    /**
     * The Charset overload throws no UnsupportedEncodingException, and "+" decodes to a space.
     */
    public static String urlDecode(String str) {
        return URLDecoder.decode(str, StandardCharsets.UTF_8);
    }

    /**
     * Uses form encoding, so a space becomes "+" rather than "%20".
     */
    public static String urlEncode(String str) {
        return URLEncoder.encode(str, StandardCharsets.UTF_8);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfigCompat(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Returns null when the text cannot use a boring layout. Passing null metrics makes the
        // call allocate a new Metrics object.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2) {
        // Uses a spacing multiplier of 1, extra spacing of 0, and fallback line spacing enabled.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2, true);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, d.s_2 backCallback) {
        // Priority 1000000 equals PRIORITY_OVERLAY, so this callback runs ahead of callbacks
        // registered at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}
