/*
 * Binds a LinearLayout-rooted layout that holds a RecyclerView and two TextViews. bind looks up
 * the recycler, then the title, then the subtitle, and stops at the first one absent with a
 * NullPointerException naming its ID. inflate builds the layout and hands its root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class DelegateRecyclerBinding implements ViewBinding {
    private final LinearLayout root;

    public final RecyclerView recyclerView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * titleView comes before subtitleView here, the reverse of the field order. bind passes them
     * in this order, so both sites must change together.
     */
    private DelegateRecyclerBinding(LinearLayout root, RecyclerView recyclerView, TextView titleView,
            TextView subtitleView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static DelegateRecyclerBinding bind(View rootView) {
        // id always holds the ID being looked up. If the recycler and title are found but the
        // subtitle is not, the message names R.id.I1.
        int id = R.id.L0;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.A1;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.I1;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    // The root must be a LinearLayout; any other type throws ClassCastException,
                    // but only after all three lookups succeed.
                    return new DelegateRecyclerBinding((LinearLayout) rootView, recyclerView, titleView, subtitleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DelegateRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that bind runs on the layout root; it is added
        // to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.Z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
