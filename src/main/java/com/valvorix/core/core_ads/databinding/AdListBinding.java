/*
 * Binds the ad_list layout, a LinearLayout root holding one RecyclerView found by id. inflate
 * creates the view and delegates to bind. bind either returns a binding with both views set or
 * throws naming the missing id.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_ads.R;

/**
 * Binding for a LinearLayout holding a RecyclerView.
 */
public final class AdListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private AdListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params but not attached; attachment follows only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.ad_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdListBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block exits only when ad_list_recycler is absent below
        // the root, which is then the id reported.
        missingId: {
            id = R.id.ad_list_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another type throws ClassCastException rather than
            // the missing-view exception.
            return new AdListBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
