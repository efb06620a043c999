/*
 * One shared FeedItem, created once as INSTANCE through a private constructor that supplies a
 * constant string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches;

import com.valvorix.common.common_models.domain.FeedItem;

public final class MatchesLoadMoreItem extends FeedItem {

    public static final MatchesLoadMoreItem INSTANCE = new MatchesLoadMoreItem();

    private MatchesLoadMoreItem() {
        super("match_screen_load_more_item_id");
    }
}
