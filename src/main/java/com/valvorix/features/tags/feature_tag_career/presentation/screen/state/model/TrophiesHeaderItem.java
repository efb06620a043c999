/*
 * Shared feed item for the trophies header; the private constructor keeps instance the only one,
 * with a fixed id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class TrophiesHeaderItem extends FeedItem {
    public static final TrophiesHeaderItem instance = new TrophiesHeaderItem();
    private TrophiesHeaderItem() {
        super("trophies_header_item_id");
    }
}
