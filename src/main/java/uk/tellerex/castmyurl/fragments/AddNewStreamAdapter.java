/*
 * Supplies the four pages of the add-stream pager, creating a new fragment for each position and
 * storing the position in its arguments under "pos".
 */
package uk.tellerex.castmyurl.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class AddNewStreamAdapter extends FragmentStateAdapter {
    public AddNewStreamAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    @Override
    public Fragment createFragment(int index) {
        Fragment fragment;
        // Index 1 is search, 2 top 100, 3 curated, and any other index, which with four items is
        // 0, the local URL page.
        if (index == 1) {
            fragment = new AddNewSearchStreamFragment();
        } else if (index == 2) {
            fragment = new AddByTop100Fragment();
        } else if (index != 3) {
            fragment = new AddNewLocalStreamFragment();
        } else {
            fragment = new AddByCuratedFragment();
        }
        Bundle args = new Bundle();
        args.putInt("pos", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
