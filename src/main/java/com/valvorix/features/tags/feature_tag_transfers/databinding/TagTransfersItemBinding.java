/*
 * Binds a row layout rooted in a ConstraintLayout, with one image view and two text views. inflate
 * inflates R.layout.layoutDialog detached, optionally adds it to the parent, and then delegates to
 * bind. bind resolves the three children in a fixed order and throws on the first one that is
 * missing.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TagTransfersItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    private TagTransfersItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagTransfersItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup returns null the exception names that id. For
        // example, if R.id.nameText resolves but R.id.checkedStateView does not, the message names
        // checkedStateView and the subtitle lookup never runs.
        int id;
        missingId: {
            id = R.id.nameText;
            // findChildViewById searches below the root and returns null if nothing matches. The
            // result is assigned as an AppCompatImageView, so a view of another class under this
            // id throws ClassCastException.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.checkedStateView;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.dividerView;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a ConstraintLayout or
            // this cast throws.
            return new TagTransfersItemBinding((ConstraintLayout) rootView, icon, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TagTransfersItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps bind's argument as the inflated root.
        // With attachToParent set to true, a null parent throws on addView.
        View root = inflater.inflate(R.layout.layoutDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
