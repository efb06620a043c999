/*
 * Singleton FeedItem built with a constant string; the private constructor makes INSTANCE its only
 * instance.
 */
package com.valvorix.common.common_ui.presentation.ui_model.best_posts;

import com.valvorix.common.common_models.domain.FeedItem;

public final class BestPostsFooterItem extends FeedItem {

    public static final BestPostsFooterItem INSTANCE = new BestPostsFooterItem();

    private BestPostsFooterItem() {
        super("BestPostsFooterItemId");
    }
}
