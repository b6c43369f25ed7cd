/*
 * Shows HTML track information in a WebView, with a fixed placeholder when the text is blank.
 * setText stores the HTML and renders it at once if the view exists. onCreateView builds the
 * binding, applies the optional fade-in and forced dark rendering, and then renders whatever was
 * stored, so text set before the view exists appears once it is created.
 */
package uk.tellerex.castmyurl.fragments;

import appctx.AppContext;
import uk.tellerex.castmyurl.databinding.FragmentSongInfoBinding;
import app.cast.support.CastUtils;
import androidx.viewbinding.ViewBindings;
import webfeatures.WebFeatures;
import websettings.WebDarkMode;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.R;

public final class SongInfoFragment extends Fragment {
    public static final int $stable = 8;
    /**
     * Read only in onCreateView, so it must be set before the view is created to have an effect.
     */
    private boolean _animation;
    private FragmentSongInfoBinding _binding;
    /**
     * HTML body for the WebView. Null, or blank as CastUtils.isBlank judges it, shows the
     * placeholder instead.
     */
    private String _trackInfo;

    /**
     * Does nothing before onCreateView has built the binding, and onCreateView renders the stored
     * text later.
     */
    private final void UpdateInfo() {
        if (this._binding != null) {
            if (!CastUtils.isBlank(this._trackInfo)) {
                FragmentSongInfoBinding fragmentSongInfoBinding = this._binding;
                Intrinsics.checkNotNull(fragmentSongInfoBinding);
                WebView webView = fragmentSongInfoBinding.trackInfo;
                String trackInfo = this._trackInfo;
                Intrinsics.checkNotNull(trackInfo);
                // The MIME type carries the UTF-8 charset so the WebView decodes non-ASCII text in
                // the HTML correctly.
                webView.loadData(trackInfo, "text/html; charset=utf-8", "utf-8");
                return;
            }
            FragmentSongInfoBinding fragmentSongInfoBinding2 = this._binding;
            Intrinsics.checkNotNull(fragmentSongInfoBinding2);
            fragmentSongInfoBinding2.trackInfo.loadData("<p><center>No Information Available For This Track</center></p>", "text/html; charset=utf-8", "utf-8");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent. The fragment manager attaches the returned root to the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_song_info, null, false);
        // The binding is built by hand from its single required child, and a layout without
        // track_info fails here with the resource name in the message.
        View findViewById = ViewBindings.findChildViewById(inflate, R.id.track_info);
        if (findViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.track_info)));
        }
        this._binding = new FragmentSongInfoBinding((ConstraintLayout) inflate, (WebView) findViewById);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // The fade-in is attached only if the flag was set before creation. Otherwise any
        // animation is cleared.
        if (this._animation) {
            FragmentSongInfoBinding fragmentSongInfoBinding = this._binding;
            Intrinsics.checkNotNull(fragmentSongInfoBinding);
            fragmentSongInfoBinding.trackInfo.setAnimation(AnimationUtils.loadAnimation(AppContext.getApplication(), R.anim.long_fade_in));
        } else {
            FragmentSongInfoBinding fragmentSongInfoBinding2 = this._binding;
            Intrinsics.checkNotNull(fragmentSongInfoBinding2);
            fragmentSongInfoBinding2.trackInfo.clearAnimation();
        }
        // Night mode: render the web content dark where the WebView supports it.
        if (Build.VERSION.SDK_INT >= 29 && WebFeatures.isSupported("FORCE_DARK") && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            FragmentSongInfoBinding fragmentSongInfoBinding3 = this._binding;
            Intrinsics.checkNotNull(fragmentSongInfoBinding3);
            WebSettings settings = fragmentSongInfoBinding3.trackInfo.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
            WebDarkMode.enable(settings);
        }
        // Rendering after the settings are applied means the first page is already shown with any
        // forced dark mode in effect.
        UpdateInfo();
        return constraintLayout;
    }

    /**
     * Takes effect only on the next onCreateView.
     */
    public final void setAnimation(boolean animation) {
        this._animation = animation;
    }

    /**
     * Stores the text even when there is no view yet, so a later onCreateView can render it.
     */
    public final void setText(String info) {
        this._trackInfo = info;
        UpdateInfo();
    }
}
