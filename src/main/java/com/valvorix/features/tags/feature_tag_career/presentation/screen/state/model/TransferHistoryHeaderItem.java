/*
 * Shared feed item for the transfer history header; the private constructor keeps instance the
 * only one, with a fixed id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class TransferHistoryHeaderItem extends FeedItem {
    public static final TransferHistoryHeaderItem instance = new TransferHistoryHeaderItem();

    private TransferHistoryHeaderItem() {
        super("transfer_history_header_id");
    }
}
