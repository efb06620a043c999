/*
 * Shared feed item for the career loading row; the private constructor keeps instance the only
 * one, with a fixed id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class CareerLoaderItem extends FeedItem {

    public static final CareerLoaderItem instance = new CareerLoaderItem();

    private CareerLoaderItem() {
        super("career_loader_item_id");
    }
}
