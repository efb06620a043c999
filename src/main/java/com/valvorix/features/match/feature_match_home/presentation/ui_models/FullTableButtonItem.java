/*
 * A single feed entry with a fixed id passed to FeedItem; the private constructor makes INSTANCE
 * the only object of this type.
 */
package com.valvorix.features.match.feature_match_home.presentation.ui_models;

import com.valvorix.common.common_models.domain.FeedItem;

public final class FullTableButtonItem extends FeedItem {
    public static final FullTableButtonItem INSTANCE = new FullTableButtonItem();

    private FullTableButtonItem() {
        super("full_table_button_item_id");
    }
}
