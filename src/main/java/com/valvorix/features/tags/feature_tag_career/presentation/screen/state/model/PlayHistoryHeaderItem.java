/*
 * Shared feed item for the play history header; the private constructor keeps instance the only
 * one, with a fixed id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class PlayHistoryHeaderItem extends FeedItem {
    public static final PlayHistoryHeaderItem instance = new PlayHistoryHeaderItem();
    private PlayHistoryHeaderItem() {
        super("play_history_header_id");
    }
}
