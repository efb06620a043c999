/*
 * Gives typed access to five child views of the constraint_icon layout, whose root is a
 * ConstraintLayout. inflate builds the layout and calls bind. bind resolves each child by ID and
 * then calls the private constructor. A binding exists only when every lookup succeeded; a missing
 * view throws with that view's resource name.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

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

import com.valvorix.features.tags.feature_tag_career.R;

public final class ConstraintIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View divider;

    /**
     * The parameters follow the argument order used by bind (divider, icon, badge, title,
     * subtitle), not the order the fields are declared in.
     */
    private ConstraintIconBinding(@NonNull ConstraintLayout rootView, @NonNull View view, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = rootView;
        this.divider = view;
        this.icon = appCompatImageView;
        this.badge = appCompatImageView2;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }

    @NonNull
    public static ConstraintIconBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a null result the shared
        // throw below names exactly that missing view.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                // The IDs do not match the field names: badge is the image view R.id.image, title
                // is R.id.value, and subtitle is R.id.row_value.
                id = R.id.image;
                AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (badge != null) {
                    id = R.id.value;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.row_value;
                        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            return new ConstraintIconBinding((ConstraintLayout) rootView, divider, icon, badge, title, subtitle);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. The view is reported by its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps view as the ConstraintLayout root that bind casts.
        // addView attaches it afterwards and needs a non-null parent.
        View view = inflater.inflate(R.layout.constraint_icon, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ConstraintIconBinding.bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
