/*
 * Binds the layout R.layout.tagsHeaderButtonsLayout, whose root must be a ShimmerFrameLayout, to
 * typed references for its seven children: five placeholders, titleView and countView. inflate
 * builds the view tree and hands the root to bind. bind looks up each child by id in a fixed order
 * and either builds the binding or throws, naming the first child it could not find. All
 * references are final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.features.tags.feature_tags_header.R;

public final class ForegroundBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot; every child reference below was found beneath this
     * view.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final View firstPlaceholder;

    @NonNull
    public final View secondPlaceholder;

    @NonNull
    public final View titleView;

    @NonNull
    public final View thirdPlaceholder;

    @NonNull
    public final View fourthPlaceholder;

    @NonNull
    public final View fifthPlaceholder;

    @NonNull
    public final View countView;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ForegroundBinding(
            @NonNull ShimmerFrameLayout rootView,
            @NonNull View firstPlaceholder,
            @NonNull View secondPlaceholder,
            @NonNull View titleView,
            @NonNull View thirdPlaceholder,
            @NonNull View fourthPlaceholder,
            @NonNull View fifthPlaceholder,
            @NonNull View countView
    ) {
        this.rootView = rootView;
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
        this.titleView = titleView;
        this.thirdPlaceholder = thirdPlaceholder;
        this.fourthPlaceholder = fourthPlaceholder;
        this.fifthPlaceholder = fifthPlaceholder;
        this.countView = countView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ForegroundBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, because inflate with true would
        // return the parent instead of the layout's own root; the root is then added by hand so
        // bind still receives the layout root.
        View root = inflater.inflate(R.layout.tagsHeaderButtonsLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ForegroundBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails, the nested ifs fall through
        // with id still set to that view, so the exception names the first missing one. For
        // example, if titleView is absent, id is R.id.titleView when the throw is reached.
        int id;
        id = R.id.firstPlaceholder;
        View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (firstPlaceholder != null) {
            id = R.id.secondPlaceholder;
            View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (secondPlaceholder != null) {
                id = R.id.titleView;
                View titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.thirdPlaceholder;
                    View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
                    if (thirdPlaceholder != null) {
                        id = R.id.fourthPlaceholder;
                        View fourthPlaceholder = ViewBindings.findChildViewById(rootView, id);
                        if (fourthPlaceholder != null) {
                            id = R.id.fifthPlaceholder;
                            View fifthPlaceholder = ViewBindings.findChildViewById(rootView, id);
                            if (fifthPlaceholder != null) {
                                id = R.id.countView;
                                View countView = ViewBindings.findChildViewById(rootView, id);
                                if (countView != null) {
                                    // The cast throws ClassCastException if the root is not a
                                    // ShimmerFrameLayout, for instance when bind is given the root
                                    // of another layout.
                                    return new ForegroundBinding((ShimmerFrameLayout) rootView, firstPlaceholder,
                                            secondPlaceholder, titleView, thirdPlaceholder, fourthPlaceholder,
                                            fifthPlaceholder, countView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
