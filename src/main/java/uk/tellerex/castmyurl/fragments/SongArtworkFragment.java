/*
 * Displays track artwork in one ImageView, loading images through the app's shared ImageLoader.
 * Callers set the animation flag, _lastFMArtFirstMode and the station logo URL, then call
 * setImageUrl, which stores the URL and fallback logo and reloads. A non-empty track URL is
 * loaded. Otherwise the station logo is loaded when _lastFMArtFirstMode is on, and the default
 * logo is shown directly when it is off. Every load shows the default logo on start and on error,
 * so a logo must have been supplied before any load, or the listeners throw.
 */
package uk.tellerex.castmyurl.fragments;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import appctx.AppContext;
import uk.tellerex.castmyurl.databinding.FragmentSongArtworkBinding;
import imagebuilder.ImageRequestBuilder;
import imagelistener.ImageListener;
import imageload.ImageDrawables;
import imageload.ImageLoader;
import imageload.ImageState;
import imagerequest.ImageRequest;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;

public final class SongArtworkFragment extends Fragment {
    public static final int $stable = 8;
    /**
     * Read only in onCreateView, so changing it affects the next view that is created, not the
     * current one.
     */
    private boolean _animation;
    private FragmentSongArtworkBinding _binding;
    /**
     * Shown while loading, on failure, and when there is no URL. It is set only by a non-null logo
     * passed to setImageUrl, and readers throw while it is unset.
     */
    private Drawable _defaultLogo;
    private boolean _lastFMArtFirstMode;
    /**
     * Track artwork URL from setImageUrl. Null and empty are treated alike as having no track art.
     */
    private String _url;
    /**
     * Loaded instead of track art when _url is empty and _lastFMArtFirstMode is on. setStationLogo
     * replaces it.
     */
    private String _stationlogoURL = "https://cdn.example/images/default-icon.webp";

    /**
     * Returns at once while there is no binding, for example before onCreateView, and onCreateView
     * calls it again once the view exists.
     */
    private final void UpdateArtwork() {
        String url;
        FragmentSongArtworkBinding fragmentSongArtworkBinding = this._binding;
        if (fragmentSongArtworkBinding == null) {
            return;
        }
        url = this._url;
        if (url != null && url.length() != 0) {
            MainApplication application = AppContext.getApplication();
            ImageRequestBuilder builder = new ImageRequestBuilder(application);
            builder.data = this._url;
            // Showing the default logo on start and on error keeps the previous track's art from
            // staying visible while a new image loads or after a load fails. On success the loaded
            // result replaces the default logo.
            builder.listener = new ImageListener() {
                @Override
                public void onError(ImageState result) {
                    FragmentSongArtworkBinding fragmentSongArtworkBinding2 = SongArtworkFragment.this._binding;
                    Intrinsics.checkNotNull(fragmentSongArtworkBinding2);
                    ImageView trackArtwork = fragmentSongArtworkBinding2.trackArtwork;
                    Drawable drawable = SongArtworkFragment.this._defaultLogo;
                    if (drawable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_defaultLogo");
                        throw null;
                    }
                    trackArtwork.setImageDrawable(drawable);
                }

                @Override
                public void onStart(ImageState result) {
                    FragmentSongArtworkBinding fragmentSongArtworkBinding2 = SongArtworkFragment.this._binding;
                    Intrinsics.checkNotNull(fragmentSongArtworkBinding2);
                    ImageView trackArtwork = fragmentSongArtworkBinding2.trackArtwork;
                    Drawable drawable = SongArtworkFragment.this._defaultLogo;
                    if (drawable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_defaultLogo");
                        throw null;
                    }
                    trackArtwork.setImageDrawable(drawable);
                }

                @Override
                public void onSuccess(ImageState result) {
                    FragmentSongArtworkBinding fragmentSongArtworkBinding2 = SongArtworkFragment.this._binding;
                    Intrinsics.checkNotNull(fragmentSongArtworkBinding2);
                    ImageView trackArtwork = fragmentSongArtworkBinding2.trackArtwork;
                    Resources resources = AppContext.getApplication().getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // The result is turned into a Drawable using the application's resources, not
                    // the fragment's.
                    trackArtwork.setImageDrawable(ImageDrawables.toDrawable(result, resources));
                }
            };
            ImageRequest build = builder.build();
            ImageLoader imageLoader = MainApplication.imageLoader;
            // With no shared loader the request is built but never enqueued, and the ImageView
            // keeps what it already showed.
            if (imageLoader != null) {
                imageLoader.enqueue(build);
            }
            return;
        }
        // No track URL and _lastFMArtFirstMode off: the default logo is shown directly and no
        // request is made.
        if (!this._lastFMArtFirstMode) {
            FragmentSongArtworkBinding fragmentSongArtworkBinding2 = this._binding;
            Intrinsics.checkNotNull(fragmentSongArtworkBinding2);
            ImageView trackArtwork = fragmentSongArtworkBinding2.trackArtwork;
            Drawable drawable = this._defaultLogo;
            if (drawable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_defaultLogo");
                throw null;
            }
            trackArtwork.setImageDrawable(drawable);
            return;
        }
        // _lastFMArtFirstMode on and no track URL: load the station logo with the same start,
        // error and success handling as track art.
        MainApplication application = AppContext.getApplication();
        ImageRequestBuilder builder = new ImageRequestBuilder(application);
        builder.data = this._stationlogoURL;
        builder.listener = new ImageListener() {
            @Override
            public void onError(ImageState result) {
                FragmentSongArtworkBinding fragmentSongArtworkBinding3 = SongArtworkFragment.this._binding;
                Intrinsics.checkNotNull(fragmentSongArtworkBinding3);
                ImageView trackArtwork = fragmentSongArtworkBinding3.trackArtwork;
                Drawable drawable = SongArtworkFragment.this._defaultLogo;
                if (drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_defaultLogo");
                    throw null;
                }
                trackArtwork.setImageDrawable(drawable);
            }

            @Override
            public void onStart(ImageState result) {
                FragmentSongArtworkBinding fragmentSongArtworkBinding3 = SongArtworkFragment.this._binding;
                Intrinsics.checkNotNull(fragmentSongArtworkBinding3);
                ImageView trackArtwork = fragmentSongArtworkBinding3.trackArtwork;
                Drawable drawable = SongArtworkFragment.this._defaultLogo;
                if (drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_defaultLogo");
                    throw null;
                }
                trackArtwork.setImageDrawable(drawable);
            }

            @Override
            public void onSuccess(ImageState result) {
                FragmentSongArtworkBinding fragmentSongArtworkBinding3 = SongArtworkFragment.this._binding;
                Intrinsics.checkNotNull(fragmentSongArtworkBinding3);
                ImageView trackArtwork = fragmentSongArtworkBinding3.trackArtwork;
                Resources resources = AppContext.getApplication().getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                trackArtwork.setImageDrawable(ImageDrawables.toDrawable(result, resources));
            }
        };
        ImageRequest build = builder.build();
        ImageLoader imageLoader = MainApplication.imageLoader;
        if (imageLoader != null) {
            imageLoader.enqueue(build);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent. The fragment manager attaches the returned root to the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_song_artwork, null, false);
        // The binding is built by hand from its single required child, and a layout without
        // track_artwork fails here with the resource name in the message.
        View findViewById = ViewBindings.findChildViewById(inflate, R.id.track_artwork);
        if (findViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.track_artwork)));
        }
        this._binding = new FragmentSongArtworkBinding((ConstraintLayout) inflate, (ImageView) findViewById);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // The fade-in is attached only if the flag was set before the view was created. Otherwise
        // any leftover animation is cleared.
        if (this._animation) {
            FragmentSongArtworkBinding fragmentSongArtworkBinding = this._binding;
            Intrinsics.checkNotNull(fragmentSongArtworkBinding);
            fragmentSongArtworkBinding.trackArtwork.setAnimation(AnimationUtils.loadAnimation(AppContext.getApplication(), R.anim.long_fade_in));
        } else {
            FragmentSongArtworkBinding fragmentSongArtworkBinding2 = this._binding;
            Intrinsics.checkNotNull(fragmentSongArtworkBinding2);
            fragmentSongArtworkBinding2.trackArtwork.clearAnimation();
        }
        // Artwork loads at creation only when there is a container. A view without one waits for
        // the next setImageUrl.
        if (container != null) {
            UpdateArtwork();
        }
        return constraintLayout;
    }

    /**
     * Takes effect only on the next onCreateView.
     */
    public final void setAmimation(boolean animation) {
        this._animation = animation;
    }

    /**
     * A null logo keeps the earlier default, so the first call should pass one. The reload runs at
     * once if a view exists and is otherwise left to onCreateView.
     */
    public final void setImageUrl(String url, Drawable logo) {
        this._url = url;
        if (logo != null) {
            this._defaultLogo = logo;
        }
        UpdateArtwork();
    }

    /**
     * Does not reload on its own. It is read on the next setImageUrl or view creation.
     */
    public final void setLastFMArtFirstMode(boolean setting) {
        this._lastFMArtFirstMode = setting;
    }

    /**
     * Does not reload on its own. It is used only when the track URL is empty and
     * _lastFMArtFirstMode is on.
     */
    public final void setStationLogo(String stationlogoURL) {
        Intrinsics.checkNotNullParameter(stationlogoURL, "stationlogoURL");
        this._stationlogoURL = stationlogoURL;
    }
}
