/*
 * Binds a ConstraintLayout-rooted layout with seventeen required children: three constraint
 * Groups, three ShapeableImageViews, an ImageView, seven TextViews, a plain View and two sections
 * that are wrapped in their own bindings. bind walks the ids in a fixed order and hands the two
 * section views to ImageTwoTextBinding.bind and ShapeableImagesBinding.bind as it meets them. It
 * throws on the first gap. inflate creates the tree and routes it through the same bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * headerSection is a nested binding, so the section's icon, title and subtitle are reached as
     * headerSection.icon and so on, not as fields of this class.
     */
    @NonNull
    public final ImageTwoTextBinding headerSection;

    /**
     * The three Group fields are ConstraintLayout helpers; setting visibility on a Group applies
     * it to every view that Group references in the layout.
     */
    @NonNull
    public final Group gpComment;

    @NonNull
    public final Group gpCommentDeleted;

    @NonNull
    public final Group gpCommentBody;

    @NonNull
    public final ShapeableImagesBinding footerSection;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ShapeableImageView ivCommentRead;

    @NonNull
    public final ShapeableImageView logoImage;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView teamText;

    @NonNull
    public final TextView assistsText;

    @NonNull
    public final TextView tvParentComment;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final View dividerView;

    /**
     * Constructor parameter names differ from the fields they fill. primaryGroup, secondaryGroup
     * and tertiaryGroup go to gpComment, gpCommentDeleted and gpCommentBody; bannerImage goes to
     * ivCommentRead, statusIcon to menu, nameText to tvComment, captionText to assistsText and
     * detailText to tvParentComment. Any reordering must follow this mapping.
     */
    private ProfileHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageTwoTextBinding headerSection,
            @NonNull Group primaryGroup,
            @NonNull Group secondaryGroup,
            @NonNull Group tertiaryGroup,
            @NonNull ShapeableImagesBinding footerSection,
            @NonNull ShapeableImageView avatarImage,
            @NonNull ShapeableImageView bannerImage,
            @NonNull ShapeableImageView logoImage,
            @NonNull ImageView statusIcon,
            @NonNull TextView nameText,
            @NonNull TextView scoreText,
            @NonNull TextView infoText,
            @NonNull TextView teamText,
            @NonNull TextView captionText,
            @NonNull TextView detailText,
            @NonNull TextView ratingText,
            @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.gpComment = primaryGroup;
        this.gpCommentDeleted = secondaryGroup;
        this.gpCommentBody = tertiaryGroup;
        this.footerSection = footerSection;
        this.avatarImage = avatarImage;
        this.ivCommentRead = bannerImage;
        this.logoImage = logoImage;
        this.menu = statusIcon;
        this.tvComment = nameText;
        this.scoreText = scoreText;
        this.infoText = infoText;
        this.teamText = teamText;
        this.assistsText = captionText;
        this.tvParentComment = detailText;
        this.ratingText = ratingText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // The search runs in a fixed order and id is updated before each step, so the final
        // message names the first absent view. If every view except the one at R.id.K is present,
        // it names that resource.
        int id = R.id.s;
        View headerSectionView = ViewBindings.findChildViewById(rootView, id);
        if (headerSectionView != null) {
            // This nested bind runs before the remaining lookups. If the section lacks one of its
            // three children, it throws its own NullPointerException naming the inner id, not an
            // id from this layout.
            ImageTwoTextBinding headerSection = ImageTwoTextBinding.bind(headerSectionView);
            id = R.id.E;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 != null) {
                id = R.id.F;
                Group group2 = ViewBindings.findChildViewById(rootView, id);
                if (group2 != null) {
                    id = R.id.G;
                    Group group3 = ViewBindings.findChildViewById(rootView, id);
                    if (group3 != null) {
                        id = R.id.J;
                        View footerSectionView = ViewBindings.findChildViewById(rootView, id);
                        if (footerSectionView != null) {
                            // Any exception thrown by ShapeableImagesBinding.bind propagates from
                            // here, before the avatar and later views are looked up.
                            ShapeableImagesBinding footerSection = ShapeableImagesBinding.bind(footerSectionView);
                            id = R.id.K;
                            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                            if (avatarImage != null) {
                                id = R.id.P;
                                ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
                                if (bannerImage != null) {
                                    id = R.id.R;
                                    ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                                    if (logoImage != null) {
                                        id = R.id.u0;
                                        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (statusIcon != null) {
                                            id = R.id.C1;
                                            TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                            if (nameText != null) {
                                                id = R.id.F1;
                                                TextView scoreText = ViewBindings.findChildViewById(rootView, id);
                                                if (scoreText != null) {
                                                    id = R.id.G1;
                                                    TextView infoText = ViewBindings.findChildViewById(rootView, id);
                                                    if (infoText != null) {
                                                        id = R.id.S1;
                                                        // The id used here also identifies a stat TextView
                                                        // in ScrollableStatsBinding; each lookup searches
                                                        // only under its own root, so the two never
                                                        // interfere.
                                                        TextView teamText = ViewBindings.findChildViewById(rootView, id);
                                                        if (teamText != null) {
                                                            id = R.id.V1;
                                                            TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                            if (captionText != null) {
                                                                id = R.id.W1;
                                                                TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                                                if (detailText != null) {
                                                                    id = R.id.a2;
                                                                    TextView ratingText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ratingText != null) {
                                                                        id = R.id.q2;
                                                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                                                        if (divider != null) {
                                                                            // Arguments must follow the constructor's parameter
                                                                            // order. Long runs share the same type, so swapping
                                                                            // two TextViews would still compile but bind each
                                                                            // field to the wrong view.
                                                                            return new ProfileHeaderBinding((ConstraintLayout) rootView, headerSection, group1, group2, group3, footerSection, avatarImage, bannerImage, logoImage, statusIcon, nameText, scoreText, infoText, teamText, captionText, detailText, ratingText, divider);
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
                }
            }
        }
        // Reached from any of the seventeen null checks. A failure inside either nested bind never
        // gets here, since those throw on their own.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the new ConstraintLayout root,
        // which bind must receive; inflating with attachment would return parent instead.
        View view = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
