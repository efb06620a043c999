/*
 * FeedItem singleton; a private constructor passes a fixed string, leaving INSTANCE as the one
 * object callers use.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table;

import com.valvorix.common.common_models.domain.FeedItem;

public final class TableBlockTitleItem extends FeedItem {

    public static final TableBlockTitleItem INSTANCE = new TableBlockTitleItem();

    private TableBlockTitleItem() {
        super("table_block_title_item_id");
    }
}
