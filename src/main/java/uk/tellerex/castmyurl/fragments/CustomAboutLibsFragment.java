/*
 * Shows the open-source library list through the AboutLibraries support fragment, with an extra
 * about entry that depends on the licence purchase state. newInstance builds the configuration
 * with LibsBuilder and moves the arguments of the builder's own fragment onto this subclass. Its
 * onCreateView adds a menu provider that empties the menu while the view is resumed.
 */
package uk.tellerex.castmyurl.fragments;

import app.cast.support.BillingPurchases;
import core.PurchaseState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;

import uk.tellerex.castmyurl.R;

import licence.LicenceManager;

public final class CustomAboutLibsFragment extends LibsSupportFragment implements MenuProvider {
    public static final Companion Companion = new Companion();

    @Override
    public void onPrepareMenu(Menu menu) {
    }

    @Override
    public void onMenuClosed(Menu menu) {
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();

    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library view comes from the superclass unchanged; only the menu provider is added.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MenuHost menuHost = requireActivity();
        menuHost.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CustomAboutLibsFragment newInstance(Context context) {
            LibsBuilder builder = new LibsBuilder().withAboutMinimalDesign(false);
            PurchaseState purchaseState = BillingPurchases.purchaseState;
            // Ordinal 2 adds the premium entry, ordinal 3 the unlimited one, and any other state
            // adds neither.
            int i = LicenceManager.getPurchaseState().ordinal();
            if (i != 2) {
                if (i == 3) {
                    builder.setAboutAppSpecial2(context.getString(R.string.unlimited_title));
                    builder.setAboutAppSpecial2Description(context.getString(R.string.unlimited_desc));
                }
            } else {
                builder.setAboutAppSpecial2(context.getString(R.string.premium_title));
                builder.setAboutAppSpecial2Description(context.getString(R.string.premium_desc));
            }
            CustomAboutLibsFragment aboutFragment = new CustomAboutLibsFragment();
            // Only the argument bundle is taken from the fragment the builder creates, so this
            // subclass shows the same configuration.
            aboutFragment.setArguments(builder.supportFragment().getArguments());
            return aboutFragment;
        }
    }
}
