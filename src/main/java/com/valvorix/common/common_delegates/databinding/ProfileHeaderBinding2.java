/*
 * Binds a LinearLayout-rooted layout: an included sub-layout wrapped as IconTextRowBinding, a
 * shapeable avatar image and four TextViews. bind resolves the include first, then the avatar,
 * then the text views in a fixed order, and throws a NullPointerException naming the first absent
 * ID. inflate builds the layout and passes its root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ProfileHeaderBinding2 implements ViewBinding {
    private final LinearLayout root;

    public final ShapeableImageView avatarView;

    public final IconTextRowBinding header;

    /**
     * Always the same object as the root, since bind fills both from the root view itself.
     */
    public final LinearLayout infoLayout;

    public final TextView dateView;

    public final TextView extraView;

    public final TextView nameView;

    public final TextView ratingView;

    /**
     * Several parameters are TextViews, so the argument order at the call in bind is the only
     * thing tying each one to its field.
     */
    private ProfileHeaderBinding2(LinearLayout root, IconTextRowBinding header, ShapeableImageView avatarView,
            LinearLayout infoLayout, TextView nameView, TextView ratingView, TextView dateView, TextView extraView) {
        this.root = root;
        this.header = header;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.nameView = nameView;
        this.ratingView = ratingView;
        this.dateView = dateView;
        this.extraView = extraView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ProfileHeaderBinding2 bind(View rootView) {
        // id tracks the current lookup, so the final message names whichever ID was not found; for
        // example, a missing date view reports R.id.f2.
        int id = R.id.t;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            // The nested bind runs before the avatar lookup, so anything it throws leaves this
            // method first.
            IconTextRowBinding headerBinding = IconTextRowBinding.bind(header);
            id = R.id.I;
            ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView != null) {
                // infoLayout is not looked up by ID. The root itself is cast here, so a
                // non-LinearLayout root throws ClassCastException before any text view is checked.
                LinearLayout infoLayout = (LinearLayout) rootView;
                id = R.id.T1;
                TextView nameView = ViewBindings.findChildViewById(rootView, id);
                if (nameView != null) {
                    id = R.id.e2;
                    TextView ratingView = ViewBindings.findChildViewById(rootView, id);
                    if (ratingView != null) {
                        id = R.id.f2;
                        TextView dateView = ViewBindings.findChildViewById(rootView, id);
                        if (dateView != null) {
                            id = R.id.h2;
                            TextView extraView = ViewBindings.findChildViewById(rootView, id);
                            if (extraView != null) {
                                // infoLayout is passed twice, as root and as infoLayout, which is
                                // why both fields hold one view.
                                return new ProfileHeaderBinding2(infoLayout, headerBinding, avatarView, infoLayout, nameView, ratingView, dateView, extraView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ProfileHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true; bind always receives the
        // inflated root.
        View root = inflater.inflate(R.layout.D, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
