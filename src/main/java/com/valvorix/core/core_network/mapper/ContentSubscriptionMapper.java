/*
 * Builds a blog info model from a short blog fragment and turns a null fragment into null. The id,
 * title and founder fields pass through as read, while a missing description or avatar URL is
 * replaced with an empty string.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel;
import com.valvorix.core.core_network.fragment.BlogShortInfoFragment;

/**
 * Maps BlogShortInfoFragment to the BlogInfoModel domain type.
 */
public final class ContentSubscriptionMapper {
    @org.jetbrains.annotations.Nullable()
    public final com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel toContentSubscription(@org.jetbrains.annotations.Nullable()
    com.valvorix.core.core_network.fragment.BlogShortInfoFragment $this$toContentSubscription) {
        String avatarUrl = null;
        BlogInfoModel model = null;
        if ($this$toContentSubscription != null) {
            String id = $this$toContentSubscription.getId();
            String title = $this$toContentSubscription.getTitle();
            String authorId = $this$toContentSubscription.getFounder().getId();
            String authorName = $this$toContentSubscription.getFounder().getName();
            String description = $this$toContentSubscription.getDescription();
            String empty = "";
            String descriptionOrEmpty = description == null ? "" : description;
            com.valvorix.core.core_network.fragment.AvatarFragment.Avatar avatar = $this$toContentSubscription.getAvatar();
            if (avatar != null) {
                // The avatar URL arrives as an Object and is turned into text with toString, so a
                // non-null value of any type is accepted.
                Object url = avatar.getUrl();
                if (url != null) {
                    avatarUrl = url.toString();
                }
            }
            // If the avatar or its URL is absent, avatarUrl is still null here and the empty
            // string is used; for example, an avatar of null gives an avatar of "".
            String avatarOrEmpty = avatarUrl != null ? avatarUrl : empty;
            // The argument order is id, title, avatar, description, author id, author name, which
            // is not the order the fields were read in, so check it when adding fields.
            model = new BlogInfoModel(id, title, avatarOrEmpty, descriptionOrEmpty, authorId, authorName);
        }
        return model;
    }
}
