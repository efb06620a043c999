/*
 * Gathers the views of the image_block layout into typed fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which resolves each required id under the
 * root in a fixed order. It either returns a complete binding or throws, naming the first id it
 * could not find. The root must be a FrameLayout, because bind casts it without checking.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Generated-style binding for layout image_block.xml.
 */
public final class ImageBlockBinding implements ViewBinding {
    /**
     * The root that bind was handed, returned unchanged by getRoot; every public field is a view
     * found beneath it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvUpdatePrivacy;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final TextView tvCaption;

    @NonNull
    public final YouTubePlayerView playerView;

    /**
     * Private, so every instance comes from bind after all seven lookups have succeeded.
     */
    private ImageBlockBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent, @NonNull TextView tvPrivacy, @NonNull TextView tvUpdatePrivacy, @NonNull ImageView ivPlay, @NonNull ImageView ivPreview, @NonNull TextView tvCaption, @NonNull YouTubePlayerView playerView) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.tvPrivacy = tvPrivacy;
        this.tvUpdatePrivacy = tvUpdatePrivacy;
        this.ivPlay = ivPlay;
        this.ivPreview = ivPreview;
        this.tvCaption = tvCaption;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into LayoutParams, and
        // the view is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and adds the view by hand, so the call returns the
        // root itself, which bind needs, while parent still supplies LayoutParams. With
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.image_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBlockBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found, so the single throw below can report it.
        missingId: {
            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvUpdatePrivacy;
            TextView tvUpdatePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatePrivacy == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            id = R.id.playerView;
            YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The cast is unchecked, so a root that is not a FrameLayout fails with
            // ClassCastException instead of the missing-view message.
            return new ImageBlockBinding((FrameLayout) rootView, ivContent, tvPrivacy, tvUpdatePrivacy, ivPlay, ivPreview, tvCaption, playerView);
        }
        // Turns the numeric id into its resource name, of the form package:id/tvCaption, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
