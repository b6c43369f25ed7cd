/*
 * Shows the two purchasable upgrades in a list and starts a purchase when one is tapped.
 * onCreateView binds the layout, registers the fragment as a menu provider, reads the premium and
 * unlimited flags from the arguments, then builds the rows with initializeData before
 * initializeAdapter hands them to an UpgradeAdapter; that order matters because the adapter reads
 * upgrades. Taps on row 0 or 1 become ACTION_PURCHASE local broadcasts naming the upgrade in
 * IAP_BUY, and the flags are written back to the saved state under the keys SetFromBundle reads.
 */
package uk.tellerex.castmyurl.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.audio.AppUtil;
import app.cast.support.ItemClickListener;
import app.cast.support.UpgradeAdapter;
import app.cast.support.UpgradeInfo;

import uk.tellerex.castmyurl.databinding.FragmentUpgradesBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.viewbinding.ViewBindings;

import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;

import logging.AppLog;

public final class UpgradesFragment extends Fragment
        implements MenuProvider {
    /**
     * Set in onCreateView once rv and textView are both found.
     */
    private FragmentUpgradesBinding _binding;
    /**
     * Both purchase flags come from the arguments via SetFromBundle; unlimited implies premium.
     */
    private boolean m_PremiumAlreadyPurchased;
    private boolean m_UnlimitedAlreadyPurchased;
    /**
     * Filled by initializeData; row 0 is always unlimited and row 1 premium.
     */
    private ArrayList<UpgradeInfo> upgrades;

    /**
     * Must run after initializeData; reading upgrades before it throws the uninitialized property
     * exception.
     */
    private final void initializeAdapter() {
        ArrayList<UpgradeInfo> upgradeList = this.upgrades;
        if (upgradeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upgrades");
        }

        UpgradeAdapter adapter = new UpgradeAdapter(upgradeList);
        FragmentUpgradesBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        binding.rv.setAdapter(adapter);
        // The listener is a static field on UpgradeAdapter, so each call replaces the one set by
        // any earlier fragment.
        UpgradeAdapter.upgradesListener = new ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                AppLog.debug(getClass().getCanonicalName(), "onItemClick position: " + position);
                // Positions follow the row order from initializeData: 0 requests unlimited, 1
                // premium, others do nothing. The broadcast reaches only LocalBroadcastManager
                // receivers in this app and is dropped when the fragment is detached.
                if (position == 0) {
                    Intent intent = (new Intent()).setAction("ACTION_PURCHASE").setPackage("com.android.vending");
                    intent.putExtra("IAP_BUY", "unlimited");
                    Context context = UpgradesFragment.this.getContext();
                    if (context != null) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                } else if (position == 1) {
                    Intent intent = (new Intent()).setAction("ACTION_PURCHASE").setPackage("com.android.vending");
                    intent.putExtra("IAP_BUY", "premium");
                    Context context = UpgradesFragment.this.getContext();
                    if (context != null) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                }

            }

            @Override
            public void onItemLongClick(int position, View view) {
                // Long clicks are only logged.
                AppLog.debug(getClass().getCanonicalName(), "onItemLongClick position: " + position);
            }
        };
    }

    /**
     * A purchased upgrade gets its purchased icon, a description suffixed with the purchased
     * string and false as the last UpgradeInfo argument; an unpurchased one gets the plain icon
     * and description and true. Example: unlimited purchased yields "<unlimited_desc> (<purchased>
     * ) ".
     */
    private final void initializeData(View parent) {
        this.upgrades = new ArrayList<UpgradeInfo>();
        if (m_UnlimitedAlreadyPurchased) {
            String desc = this.getString(R.string.unlimited_desc) + " (" + this.getString(R.string.purchased) + " ) ";
            String title = this.getString(R.string.unlimited_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            this.upgrades.add(new UpgradeInfo(R.drawable.unlimited_icon_purchased, desc, title, false));
        } else {
            String desc = this.getString(R.string.unlimited_desc);
            Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
            String title = this.getString(R.string.unlimited_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            this.upgrades.add(new UpgradeInfo(R.drawable.unlimited_icon, desc, title, true));
        }

        ArrayList<UpgradeInfo> upgradeList;
        if (this.m_PremiumAlreadyPurchased) {
            upgradeList = this.upgrades;
            if (upgradeList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("upgrades");
            }

            String desc = this.getString(R.string.premium_desc) + " (" + this.getString(R.string.purchased) + " ) ";
            String title = this.getString(R.string.premium_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            upgradeList.add(new UpgradeInfo(R.drawable.premium_icon_purchased, desc, title, false));
        } else {
            upgradeList = this.upgrades;
            if (upgradeList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("upgrades");
            }

            String desc = this.getString(R.string.premium_desc);
            Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
            String title = this.getString(R.string.premium_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            upgradeList.add(new UpgradeInfo(R.drawable.premium_icon, desc, title, true));
        }

        // Only an unlimited purchase swaps in the thank-you text.
        if (m_UnlimitedAlreadyPurchased) {
             FragmentUpgradesBinding binding = this._binding;
            Intrinsics.checkNotNull(binding);
            if (binding.textView != null) {
                binding = this._binding;
                Intrinsics.checkNotNull(binding);
                binding.textView.setText(this.getString(R.string.thanksforpurchasing));
            }
        }
    }

    /**
     * Missing keys read as false. Unlimited forces premium: premium false with unlimited true
     * leaves both true, so both rows show as purchased.
     */
    private final void SetFromBundle(Bundle bundle) {
        this.m_PremiumAlreadyPurchased = bundle.getBoolean("premium", false);
        this.m_UnlimitedAlreadyPurchased = bundle.getBoolean("unlimited", false);
        if (this.m_UnlimitedAlreadyPurchased) {
            this.m_PremiumAlreadyPurchased = true;
        }

    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Clearing removes the host's menu items while this fragment's view is resumed.
        menu.clear();
    }

    @Override
    public void onPrepareMenu(Menu menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
            // Every selection is reported as handled.
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            return true;
    }

    @Override
    public void onMenuClosed(Menu menu) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater rather than the parameter.
        LayoutInflater from = this.getLayoutInflater();
        View view = from.inflate(R.layout.fragment_upgrades, container, false);
        int missingId = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(view, R.id.rv);
        if (rv != null) {
            missingId = R.id.textView;
            MaterialTextView textView = ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                _binding = new FragmentUpgradesBinding(root, rv, textView);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                MenuHost menuHost = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(menuHost, "requireActivity(...)");
                // Bound to the view lifecycle, so the provider applies only while the view is
                // resumed and is removed with it.
                menuHost.addMenuProvider(this, this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                // Arguments are required: create the fragment through getInstance with a non-null
                // bundle, or checkNotNull throws here.
                Bundle arguments = this.getArguments();
                Intrinsics.checkNotNull(arguments);
                // Flags must be read before initializeData, which chooses each row from them.
                this.SetFromBundle(arguments);
                Context appContext = AppUtil.getApplication();
                LinearLayoutManager layoutManager = new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false);
                FragmentUpgradesBinding binding = this._binding;
                Intrinsics.checkNotNull(binding);
                binding.rv.setLayoutManager(layoutManager);
                binding = this._binding;
                Intrinsics.checkNotNull(binding);
                // Row size does not change with adapter content.
                binding.rv.setHasFixedSize(true);
                this.initializeData(root);
                this.initializeAdapter();
                return root;
            }
        }
        // Names the first required view that was absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        super.onSaveInstanceState(bundle);
        // Saved under the same keys SetFromBundle reads; onCreateView still takes its flags from
        // the arguments, not from this bundle.
        bundle.putBoolean("premium", this.m_PremiumAlreadyPurchased);
        bundle.putBoolean("unlimited", this.m_UnlimitedAlreadyPurchased);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final UpgradesFragment getInstance(Bundle args) {
            UpgradesFragment fragment = new UpgradesFragment();
            // A null bundle leaves no arguments, which onCreateView rejects.
            if (args != null) {
                fragment.setArguments(args);
            }

            return fragment;
        }
    }

    public static final UpgradesFragment.Companion Companion = new UpgradesFragment.Companion((DefaultConstructorMarker)null);
    public static final int $stable = 8;

}
