/*
 * Gathers newer, class-typed Android platform calls into static methods so callers reach them
 * through one place. Each method forwards its arguments to a single platform call. Only the two
 * BoringLayout methods add fixed values of their own.
 */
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

public abstract class CompatUtils {
    /**
     * The class-typed getParcelableExtra returns null when the extra is missing or is not a
     * Messenger.
     */
    public static Object getMessengerCompat(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getSuperStateCompat(Bundle bundle) {
        return bundle.getParcelable("super_state", Parcelable.class);
    }

    /**
     * Returns null when the extra is absent or is not a TrackInfo.
     */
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
     * Decodes as UTF-8: '+' becomes a space and %XX sequences become bytes, e.g. "a+b%2Fc" → "a
     * b/c". A malformed % sequence throws IllegalArgumentException.
     */
    public static String urlDecode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /**
     * Form-encodes as UTF-8, e.g. "a b/c" → "a+b%2Fc", the inverse of urlDecode.
     */
    public static String urlEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfigCompat(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    /**
     * Returns null when the text cannot be laid out as a single boring line; the true argument
     * turns on fallback line spacing.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra spacing 0.0 keep the font's natural line height, and
        // the final true turns on fallback line spacing as in measureBoring.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    /**
     * Throws ClassCastException when callback is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback backCallback) {
        // PRIORITY_OVERLAY makes this callback run ahead of callbacks registered at default
        // priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
    }
}
