/*
 * Binds the post content layout: bind() looks up five required children under a ConstraintLayout
 * root and, only when all are found, builds an object exposing them as final fields. inflate()
 * creates the layout from post_content_layout and runs the same bind(), so both entry points share
 * the same checks.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.content.feature_content_post.R;

public final class PostContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView commentsText;
    @NonNull
    public final View dividerView;

    private PostContentBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ShapeableImageView imageView,
                               @NonNull TextView titleText,
                               @NonNull TextView dateText,
                               @NonNull TextView commentsText,
                               @NonNull View dividerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.commentsText = commentsText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PostContentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being attempted, so after a failure it names the first child
        // that was missing.
        int id;
        id = R.id.imageView;
        // Lookups run in field order, each nested inside the previous success; a later child is
        // never searched for if an earlier one is absent.
        ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.dateText;
                TextView dateText = ViewBindings.findChildViewById(rootView, id);
                if (dateText != null) {
                    id = R.id.commentsText;
                    TextView commentsText = ViewBindings.findChildViewById(rootView, id);
                    if (commentsText != null) {
                        id = R.id.dividerView;
                        View dividerView = ViewBindings.findChildViewById(rootView, id);
                        if (dividerView != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // exist; a root of another type throws ClassCastException here.
                            return new PostContentBinding((ConstraintLayout) rootView, imageView, titleText, dateText, commentsText, dividerView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Example: image and title found, date missing, so
        // id still equals R.id.dateText and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PostContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can take its layout parameters; attaching happens
        // afterward and requires a non-null parent.
        View root = inflater.inflate(R.layout.post_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
