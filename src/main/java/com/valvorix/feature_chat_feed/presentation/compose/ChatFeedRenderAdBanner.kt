/*
 * Draws the header ad banner as one lazy-list item, full width with 16 dp of space below it,
 * labeled with the feed name ChatFeed and given the ad model passed in at construction.
 */
package com.valvorix.feature_chat_feed.presentation.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner

/**
 * The model may be null and is handed to AdHeaderBanner as is.
 */
class ChatFeedRenderAdBanner(private val ad: AdsHeaderBannerUIModel?) {
    @Composable
    fun renderAdBanner(item: LazyItemScope) = with(item) {
        AdHeaderBanner(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            feedName = "ChatFeed",
            adsHeaderBannerUIModel = ad
        )
    }
}
