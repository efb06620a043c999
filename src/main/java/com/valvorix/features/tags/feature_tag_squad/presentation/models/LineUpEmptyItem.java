/*
 * Single shared feed item built with a fixed id, so every use is the same entry.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models;

import com.valvorix.common.common_models.domain.FeedItem;

public final class LineUpEmptyItem extends FeedItem {
    public static final LineUpEmptyItem INSTANCE = new LineUpEmptyItem();

    private LineUpEmptyItem() {
        super("line_up_empty_item_id");
    }
}
