/*
 * Holds typed references to the fourteen child views of a ConstraintLayout-rooted layout: three
 * Groups, two included sub-layouts wrapped in their own bindings, two shapeable images, an icon,
 * five text views and a divider. bind looks up every ID in a fixed order and builds the binding
 * only after all fourteen are found. inflate builds the layout and passes its root to bind. The
 * first absent view ends binding with a NullPointerException naming that view's resource.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ConstraintGroupsBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Binding of the included sub-layout found under R.id.J, built by ShapeableImagesBinding.bind,
     * so its two images and text view are reached through this field.
     */
    public final ShapeableImagesBinding incVoteRating;

    public final View dividerView;

    public final TextView captionView;

    public final TextView tvReply;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references together, so
     * showing or hiding this field affects several views at once.
     */
    public final Group gpComment;

    public final ShapeableImageView firstImageView;

    public final ImageView menu;

    /**
     * Binding of the included sub-layout found by the very first lookup; it is built before any
     * other view is checked.
     */
    public final ImageTwoTextBinding commentHiddenView;

    public final Group gpCommentDeleted;

    public final ShapeableImageView secondImageView;

    public final TextView subtitleView;

    public final TextView tvComment;

    public final Group gpCommentBody;

    public final TextView valueView;

    /**
     * Parameter names differ from the field names they fill: header becomes commentHiddenView, the
     * three groups become gpComment, gpCommentDeleted and gpCommentBody, contentBinding becomes
     * incVoteRating, iconView becomes menu, titleView becomes tvComment and footerView becomes
     * tvReply. Several parameters share a type, so reordering the arguments at the call in bind
     * would swap views without any compile error.
     */
    private ConstraintGroupsBinding(ConstraintLayout root, ImageTwoTextBinding header, Group firstGroup,
            Group secondGroup, Group thirdGroup, ShapeableImagesBinding contentBinding,
            ShapeableImageView firstImageView, ShapeableImageView secondImageView, ImageView iconView,
            TextView titleView, TextView subtitleView, TextView captionView, TextView valueView, TextView footerView,
            View dividerView) {
        this.root = root;
        this.commentHiddenView = header;
        this.gpComment = firstGroup;
        this.gpCommentDeleted = secondGroup;
        this.gpCommentBody = thirdGroup;
        this.incVoteRating = contentBinding;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.menu = iconView;
        this.tvComment = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.valueView = valueView;
        this.tvReply = footerView;
        this.dividerView = dividerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ConstraintGroupsBinding bind(View rootView) {
        // id is reassigned before each lookup so the throw at the end names the lookup that
        // failed. For example, if E and F are found but G is not, the message reports G's resource
        // name.
        int id = R.id.s;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            // The nested bind runs at once, so any exception it throws leaves this method before
            // the remaining IDs are checked.
            ImageTwoTextBinding headerBinding = ImageTwoTextBinding.bind(header);
            id = R.id.E;
            Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (firstGroup != null) {
                id = R.id.F;
                Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                if (secondGroup != null) {
                    id = R.id.G;
                    Group thirdGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (thirdGroup != null) {
                        id = R.id.J;
                        View contentBinding = ViewBindings.findChildViewById(rootView, id);
                        if (contentBinding != null) {
                            // If R.id.S, R.id.b0 or R.id.j2 is absent from the included view,
                            // ShapeableImagesBinding.bind throws its own NullPointerException
                            // naming that ID, and R.id.K is never looked up.
                            ShapeableImagesBinding contentBindingBinding = ShapeableImagesBinding.bind(contentBinding);
                            id = R.id.K;
                            ShapeableImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
                            if (firstImageView != null) {
                                id = R.id.R;
                                ShapeableImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
                                if (secondImageView != null) {
                                    id = R.id.u0;
                                    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                                    if (iconView != null) {
                                        id = R.id.C1;
                                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                        if (titleView != null) {
                                            id = R.id.F1;
                                            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleView != null) {
                                                id = R.id.G1;
                                                TextView captionView = ViewBindings.findChildViewById(rootView, id);
                                                if (captionView != null) {
                                                    id = R.id.S1;
                                                    TextView valueView = ViewBindings.findChildViewById(rootView, id);
                                                    if (valueView != null) {
                                                        id = R.id.a2;
                                                        TextView footerView = ViewBindings.findChildViewById(rootView, id);
                                                        if (footerView != null) {
                                                            id = R.id.q2;
                                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (dividerView != null) {
                                                                // Casting the root to ConstraintLayout happens only
                                                                // after all fourteen lookups succeed, so a root of
                                                                // another type fails with ClassCastException, not
                                                                // with the missing-view message.
                                                                return new ConstraintGroupsBinding((ConstraintLayout) rootView, headerBinding, firstGroup, secondGroup, thirdGroup, contentBindingBinding, firstImageView, secondImageView, iconView, titleView, subtitleView, captionView, valueView, footerView, dividerView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID in id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ConstraintGroupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the view layout params from parent
        // without adding it. It is added here only on request, and bind always receives the
        // inflated root.
        View root = inflater.inflate(R.layout.E, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
