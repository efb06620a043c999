/*
 * Abstract FeedItem base; its constructor always hands null to the FeedItem constructor.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table;

import com.valvorix.common.common_models.domain.FeedItem;

public abstract class TableItem extends FeedItem {

    protected TableItem() {
        super(null);
    }
}
