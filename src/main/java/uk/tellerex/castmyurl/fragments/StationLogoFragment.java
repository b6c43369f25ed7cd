/*
 * Shows a station logo in an ImageView, loading it from a URL kept in an IconViewModel so that the
 * URL and an iconLoaded flag outlive the view. onCreate obtains the view model, and setURL and
 * setAmimation write into it; both do nothing if called before onCreate. onCreateView binds the
 * view, chooses a fade-in or no animation from iconLoaded, and then calls UpdateArtwork.
 * UpdateArtwork builds an image request whose listener writes either the loaded image or the
 * launcher drawable into the view. The request is queued on the shared
 * MainApplication.imageLoader.
 */
package uk.tellerex.castmyurl.fragments;

import app.cast.support.CastUtils;
import app.cast.support.IconViewModel;

import android.content.Context;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import imagelistener.ImageListener;

import uk.tellerex.castmyurl.databinding.FragmentStationLogoBinding;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import imageload.ImageDrawables;
import imageload.ImageLoader;
import imageload.ImageState;

import androidx.lifecycle.viewmodel.CreationExtras;

import imagebuilder.ImageRequestBuilder;

import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import imagerequest.ImageRequest;

import app.audio.AppUtil;

public final class StationLogoFragment extends Fragment {
    public static final int $stable = 8;
    private FragmentStationLogoBinding _binding;
    /**
     * Null until onCreate runs. UpdateArtwork and onCreateView throw if it is still unset.
     */
    private IconViewModel mViewModel;

    public final void UpdateArtwork(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A call made before onCreateView, or after the binding is gone, does nothing.
        // onCreateView calls this method again once the view exists.
        if (this._binding != null) {
            Intrinsics.checkNotNull(mViewModel);
            // Loading is skipped when defaultIconUrl is blank. The request below is built from
            // iconUrl.
            if (CastUtils.isBlank(mViewModel.defaultIconUrl)) {
                return;
            }
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_launcher4);
            Objects.requireNonNull(drawable);
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            IconViewModel iconViewModel = this.mViewModel;
            Intrinsics.checkNotNull(iconViewModel);
            // The image source is the view model's iconUrl as last stored by setURL.
            builder.data = iconViewModel.iconUrl;
            builder.listener = new ImageListener() {
                @Override // imagelistener.ImageListener
                public void onError(ImageState image) {
                    // The listener reads _binding when the load finishes, not when the request was
                    // queued, so it draws into whichever view is bound at that moment.
                    FragmentStationLogoBinding fragmentStationLogoBinding = StationLogoFragment.this._binding;
                    Intrinsics.checkNotNull(fragmentStationLogoBinding);
                    ImageView stationLogo = fragmentStationLogoBinding.logo;
                    // On a failed load the launcher icon is shown instead. requireNonNull throws
                    // if that drawable cannot be resolved.
                    Drawable drawableJ = ContextCompat.getDrawable(context, R.drawable.ic_launcher4);
                    Objects.requireNonNull(drawableJ);
                    stationLogo.setImageDrawable(drawableJ);
                }

                @Override // imagelistener.ImageListener
                public void onStart(ImageState image) {
                }

                @Override // imagelistener.ImageListener
                public void onSuccess(ImageState image) {
                    FragmentStationLogoBinding fragmentStationLogoBinding = StationLogoFragment.this._binding;
                    Intrinsics.checkNotNull(fragmentStationLogoBinding);
                    ImageView imageView = fragmentStationLogoBinding.logo;
                    // Uses the application's resources rather than the captured context to turn
                    // the loaded image into a Drawable.
                    Resources resources = AppUtil.getApplication().getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    imageView.setImageDrawable(ImageDrawables.toDrawable(image, resources));
                }
            };
            ImageRequest request = builder.build();
            // When MainApplication.imageLoader is null, the request is built but never submitted,
            // so the logo keeps whatever it showed before.
            ImageLoader imageLoader = MainApplication.imageLoader;
            if (imageLoader != null) {
                imageLoader.enqueue(request);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Built from this fragment's own ViewModelStore, so the IconViewModel is scoped to the
        // fragment and the same instance is returned across configuration changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(IconViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name to build a key from, so they are
        // rejected.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix followed by the qualified class name, which is the key
        // a plain get(class) lookup on this store uses. Both lookups therefore share one instance.
        this.mViewModel = (IconViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, and the container argument is ignored.
        View inflate = inflater.inflate(R.layout.fragment_station_logo, null, false);
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.stationLogo);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.stationLogo)));
        }
        this._binding = new FragmentStationLogoBinding((ConstraintLayout) inflate, imageView);
        Intrinsics.checkNotNull(mViewModel);
        // When iconLoaded is true the logo gets a long fade-in. When it is false, any leftover
        // animation is cleared so the logo appears at once.
        if (mViewModel.iconLoaded) {
            FragmentStationLogoBinding fragmentStationLogoBinding = this._binding;
            Intrinsics.checkNotNull(fragmentStationLogoBinding);
            fragmentStationLogoBinding.logo.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.long_fade_in));
        } else {
            FragmentStationLogoBinding fragmentStationLogoBinding2 = this._binding;
            Intrinsics.checkNotNull(fragmentStationLogoBinding2);
            fragmentStationLogoBinding2.logo.clearAnimation();
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The artwork is requested only after the binding exists, because UpdateArtwork returns
        // early without one.
        UpdateArtwork(context);
        FragmentStationLogoBinding fragmentStationLogoBinding3 = this._binding;
        Intrinsics.checkNotNull(fragmentStationLogoBinding3);
        ConstraintLayout root = fragmentStationLogoBinding3.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Only records the flag in the view model. It takes effect the next time onCreateView runs.
     */
    public final void setAmimation(boolean animation) {
        IconViewModel iconViewModel = this.mViewModel;
        if (iconViewModel != null) {
            Intrinsics.checkNotNull(iconViewModel);
            iconViewModel.iconLoaded = animation;
        }
    }

    /**
     * Only stores the URL, and nothing loads until UpdateArtwork runs, either directly or through
     * onCreateView. A call made before onCreate is lost.
     */
    public final void setURL(String logoURL) {
        Intrinsics.checkNotNullParameter(logoURL, "logoURL");
        IconViewModel iconViewModel = this.mViewModel;
        if (iconViewModel != null) {
            Intrinsics.checkNotNull(iconViewModel);
            iconViewModel.iconUrl = logoURL;
        }
    }
}
