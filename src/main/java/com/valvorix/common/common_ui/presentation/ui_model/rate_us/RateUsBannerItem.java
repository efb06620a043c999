/*
 * Single FeedItem instance: the private constructor hands FeedItem a fixed string, so all callers
 * share INSTANCE.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rate_us;

import com.valvorix.common.common_models.domain.FeedItem;

public final class RateUsBannerItem extends FeedItem {

    public static final RateUsBannerItem INSTANCE = new RateUsBannerItem();

    private RateUsBannerItem() {
        super("rate_us_banner_item_id");
    }
}
