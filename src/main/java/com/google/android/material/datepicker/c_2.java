package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/**
 * View binding of layout activity_local_player, under an obfuscated name: a root, b audio-info
 * chip, c its chip group, d dots indicator, e player controls, f station name, g toolbar,
 * h track name, i view pager.
 */
public final class c_2 implements ViewBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public c_2(View a, View b, View c, View d, View e, View f, View g, View h, View i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public View getRoot() {
        return a;
    }

    public static c_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_local_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static c_2 bind(View root) {
        return new c_2((LinearLayout) root, ViewFinder.require(R.id.audioInfo, root),
                ViewFinder.require(R.id.audioInfoGroup, root), ViewFinder.require(R.id.dotsIndicator, root),
                ViewFinder.require(R.id.player_view, root), ViewFinder.require(R.id.radioStationName, root),
                ViewFinder.require(R.id.toolbar, root), ViewFinder.require(R.id.trackName, root),
                ViewFinder.require(R.id.view_pager, root));
    }
}
