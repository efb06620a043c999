/*
 * Shared feed item marking an empty career list; the private constructor keeps instance the only
 * one, with a fixed id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class CareerEmptyItem extends FeedItem {

    public static final CareerEmptyItem instance = new CareerEmptyItem();

    private CareerEmptyItem() {
        super("career_empty_item_id");
    }
}
