/*
 * Singleton FeedItem built once in a static initializer with a fixed ID string, so every reference
 * shares INSTANCE and its ID.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class TagTransfersShowMoreItem extends FeedItem {
    public static final TagTransfersShowMoreItem INSTANCE;

    static {
        INSTANCE = new TagTransfersShowMoreItem();
    }

    private TagTransfersShowMoreItem() {
        super("tagTransfersShowMoreItemId");
    }

}
