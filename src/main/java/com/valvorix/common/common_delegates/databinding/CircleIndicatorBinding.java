/*
 * Binds the circle_indicator layout: inflate builds the view tree and hands its root to bind,
 * which looks up the three child views by id in a fixed order and wraps them with the LinearLayout
 * root. Every view is required, and the first id not found is reported by resource name in a
 * NullPointerException.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import me.relex.circleindicator.CircleIndicator2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * A horizontal teaser list with a "show all" text and a circle page indicator.
 * Generated-style binding for layout circle_indicator.xml.
 */
public final class CircleIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CircleIndicator2 ciTeaser;

    private CircleIndicatorBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView,
            @NonNull RecyclerView recyclerView,
            @NonNull CircleIndicator2 ciTeaser
    ) {
        this.rootView = rootView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.ciTeaser = ciTeaser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // it makes inflate return the layout's own root rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.circle_indicator, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every missing view: each step stores its id first,
        // so after a break id still names the view that failed, e.g. a found textView but an
        // absent recyclerView leaves id at R.id.recyclerView.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ciTeaser;
            CircleIndicator2 ciTeaser = ViewBindings.findChildViewById(rootView, id);
            if (ciTeaser == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type throws
            // ClassCastException here.
            return new CircleIndicatorBinding((LinearLayout) rootView, textView, recyclerView, ciTeaser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
