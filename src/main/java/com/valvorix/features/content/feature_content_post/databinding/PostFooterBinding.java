/*
 * Binds the post footer layout into four parts: two nested bindings built from container views and
 * two icon ImageViews. bind() finds each required child under the root in turn, hands each
 * container to its own binding class, and throws naming the first missing id; inflate() creates
 * post_footer_layout and then binds it.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.IconTextRowBinding;
import com.valvorix.common.common_delegates.databinding.ShapeableImagesBinding;
import com.valvorix.features.content.feature_content_post.R;

public final class PostFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconTextRowBinding header;
    @NonNull
    public final ShapeableImagesBinding footer;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView shareIcon;

    private PostFooterBinding(@NonNull ConstraintLayout rootView,
                              @NonNull IconTextRowBinding header,
                              @NonNull ShapeableImagesBinding footer,
                              @NonNull ImageView likeIcon,
                              @NonNull ImageView shareIcon) {
        this.rootView = rootView;
        this.header = header;
        this.footer = footer;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PostFooterBinding bind(@NonNull View rootView) {
        int id;
        // Tracks the id under lookup so the exception below can name the one that failed.
        id = R.id.footerContainer;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // The view with id footerContainer is wrapped by IconTextRowBinding and stored as
            // header; that nested bind runs before the remaining lookups.
            IconTextRowBinding header = IconTextRowBinding.bind(headerView);
            id = R.id.footerActionsContainer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView != null) {
                // The view with id footerActionsContainer becomes the ShapeableImagesBinding
                // stored as footer.
                ShapeableImagesBinding footer = ShapeableImagesBinding.bind(footerView);
                id = R.id.likeIcon;
                ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
                if (likeIcon != null) {
                    id = R.id.shareIcon;
                    ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
                    if (shareIcon != null) {
                        // Casting the root to ConstraintLayout happens only after all four parts
                        // succeed.
                        return new PostFooterBinding((ConstraintLayout) rootView, header, footer, likeIcon, shareIcon);
                    }
                }
            }
        }
        // Example: both containers and likeIcon present but shareIcon absent leaves id at
        // R.id.shareIcon, so that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PostFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind() receives the layout root; a true attachToParent then adds it
        // to parent, which must not be null.
        View root = inflater.inflate(R.layout.post_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
