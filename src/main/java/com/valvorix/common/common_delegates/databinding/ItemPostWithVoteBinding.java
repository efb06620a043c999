/*
 * Binds the item_post_with_vote layout, a LinearLayout whose blog line, comments counter and vote
 * rating are included layouts with bindings of their own, beside time, label, title and content
 * texts and two images. inflate creates the tree and passes its root to bind, which looks each id
 * up in declaration order, wraps the three included roots in their nested bindings, and fails on
 * the first missing id with a NullPointerException naming it.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Generated-style binding for layout item_post_with_vote.xml: a post row with its blog line, time,
 * menu, title, image, text, comments counter and vote rating.
 */
public final class ItemPostWithVoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a nested binding rather than a view, so the blog line's children are reached through
     * postBlog's own fields.
     */
    @NonNull
    public final ImageTextBinding postBlog;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView tvSpecialLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final IconTextRowBinding comments;

    @NonNull
    public final ImageTextRowBinding incVoteRating;

    /**
     * Parameters are positional, with several TextViews and ImageViews, so bind must pass them in
     * this order; a swap compiles but binds the wrong view.
     */
    private ItemPostWithVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageTextBinding postBlog, @NonNull TextView tvTime, @NonNull ImageView menu, @NonNull TextView tvSpecialLabel, @NonNull TextView tvTitle, @NonNull ImageView ivImage, @NonNull TextView tvContent, @NonNull IconTextRowBinding comments, @NonNull ImageTextRowBinding incVoteRating) {
        this.rootView = rootView;
        this.postBlog = postBlog;
        this.tvTime = tvTime;
        this.menu = menu;
        this.tvSpecialLabel = tvSpecialLabel;
        this.tvTitle = tvTitle;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.comments = comments;
        this.incVoteRating = incVoteRating;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostWithVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostWithVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item's root for bind, while a given parent
        // still supplies layout params; attaching afterward needs parent non-null.
        View root = inflater.inflate(R.layout.item_post_with_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostWithVoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.postBlog;
            // An included layout is found by the id on its include tag and typed as a plain View,
            // since its concrete class is fixed by the included layout.
            View postBlog = ViewBindings.findChildViewById(rootView, id);
            if (postBlog == null) {
                break missingId;
            }
            // Any failure inside ImageTextBinding.bind propagates straight out of this call,
            // bypassing this method's missingId branch.
            ImageTextBinding binding_postBlog = ImageTextBinding.bind(postBlog);

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.tvSpecialLabel;
            TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.comments;
            View comments = ViewBindings.findChildViewById(rootView, id);
            if (comments == null) {
                break missingId;
            }
            // Same pattern as postBlog: comments is checked only for presence here, and its inner
            // views are resolved by IconTextRowBinding.bind.
            IconTextRowBinding binding_comments = IconTextRowBinding.bind(comments);

            id = R.id.incVoteRating;
            View incVoteRating = ViewBindings.findChildViewById(rootView, id);
            if (incVoteRating == null) {
                break missingId;
            }
            ImageTextRowBinding binding_incVoteRating = ImageTextRowBinding.bind(incVoteRating);

            // The cast assumes the layout root is a LinearLayout; the three nested bindings are
            // stored in place of their raw views.
            return new ItemPostWithVoteBinding((LinearLayout) rootView, binding_postBlog, tvTime, menu, tvSpecialLabel, tvTitle, ivImage, tvContent, binding_comments, binding_incVoteRating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
