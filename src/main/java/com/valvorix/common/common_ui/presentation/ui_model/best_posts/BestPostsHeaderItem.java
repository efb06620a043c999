/*
 * Singleton FeedItem: the private constructor passes a constant string to FeedItem, and INSTANCE
 * is the sole object.
 */
package com.valvorix.common.common_ui.presentation.ui_model.best_posts;

import com.valvorix.common.common_models.domain.FeedItem;

public final class BestPostsHeaderItem extends FeedItem {

    public static final BestPostsHeaderItem INSTANCE = new BestPostsHeaderItem();

    private BestPostsHeaderItem() {
        super("BestPostsHeaderItemId");
    }
}
