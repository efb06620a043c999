/*
 * Exposes one shared FeedItem as INSTANCE; the private constructor allows no other object and
 * passes a fixed string to FeedItem.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.models;

import com.valvorix.common.common_models.domain.FeedItem;

public final class TagMatchScreenLoaderItem extends FeedItem {
    public static final TagMatchScreenLoaderItem INSTANCE = new TagMatchScreenLoaderItem();

    private TagMatchScreenLoaderItem() {
        super("tag_match_screen_loader_item_id");
    }
}
