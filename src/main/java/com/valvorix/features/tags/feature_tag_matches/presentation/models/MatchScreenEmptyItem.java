/*
 * Holds a single shared FeedItem, created once through a private constructor that passes a fixed
 * string to FeedItem.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.models;

import com.valvorix.common.common_models.domain.FeedItem;

public final class MatchScreenEmptyItem extends FeedItem {
    public static final MatchScreenEmptyItem INSTANCE = new MatchScreenEmptyItem();

    private MatchScreenEmptyItem() {
        super("match_screen_empty_item_id");
    }
}
