/*
 * Binds the edit_text_group layout, a ConstraintLayout holding the comment field, two images, an
 * avatar, a progress bar, a divider, two texts and a Group. inflate creates the tree and passes
 * its root to bind, which resolves the nine ids in declaration order and fails on the first absent
 * one with a NullPointerException naming it. The resulting object only holds final references to
 * these views.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * A comment input field with its send button, the reply or edit target above it (name, parent text,
 * close button), the user's avatar and a progress shown while sending.
 * Generated-style binding for layout edit_text_group.xml.
 */
public final class EditTextGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final ImageView ivSend;

    /**
     * Bound as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vBottomDivider;

    @NonNull
    public final ImageView imageView2;

    /**
     * A ConstraintLayout Group is itself a view in the hierarchy, so it is found by id like the
     * others; setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group gParentComment;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvParentComment;

    /**
     * Arguments are positional and several share a type, so bind must pass them in this exact
     * order; swapping two ImageViews or TextViews compiles and binds the wrong view.
     */
    private EditTextGroupBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText etComment,
            @NonNull ImageView ivSend,
            @NonNull View vBottomDivider,
            @NonNull ImageView imageView2,
            @NonNull Group gParentComment,
            @NonNull ProgressBar pbLoading,
            @NonNull ImageView ivAvatar,
            @NonNull TextView textView2,
            @NonNull TextView tvParentComment
    ) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.ivSend = ivSend;
        this.vBottomDivider = vBottomDivider;
        this.imageView2 = imageView2;
        this.gParentComment = gParentComment;
        this.pbLoading = pbLoading;
        this.ivAvatar = ivAvatar;
        this.textView2 = textView2;
        this.tvParentComment = tvParentComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root, which bind needs; a
        // given parent still supplies layout params, and attaching happens afterward only on
        // request, which then needs parent non-null.
        View root = inflater.inflate(R.layout.edit_text_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextGroupBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id before searching, so on a break id holds the missing view's id
        // and getResourceName turns it into a readable name for the message; views after the
        // missing one are never searched.
        missingId: {
            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.ivSend;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.vBottomDivider;
            View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDivider == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.gParentComment;
            Group gParentComment = ViewBindings.findChildViewById(rootView, id);
            if (gParentComment == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tvParentComment;
            TextView tvParentComment = ViewBindings.findChildViewById(rootView, id);
            if (tvParentComment == null) {
                break missingId;
            }

            // Casting assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new EditTextGroupBinding((ConstraintLayout) rootView, etComment, ivSend, vBottomDivider, imageView2, gParentComment, pbLoading, ivAvatar, textView2, tvParentComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
