/*
 * Singleton FeedItem created once in a static initializer with a fixed ID, so every use shares
 * INSTANCE and that ID.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class TagTransfersEmptyItem extends FeedItem {
    public static final TagTransfersEmptyItem INSTANCE;

    static {
        INSTANCE = new TagTransfersEmptyItem();
    }

    private TagTransfersEmptyItem() {
        super("tagTransfersEmptyItemId");
    }

}
