/*
 * Turns a TransferNewsState into the flat list of row models shown on screen: a top offset and
 * title, then the loaded news rows, then a footer chosen from the error and loading flags.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_strings.R as CommonR
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.TitleItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.TransferNewsState

class TransferNewsUiMapper(private val resourceManager: ResourceManager) {
    fun map(state: TransferNewsState): List<Any> {
        // With no loaded rows the whole section is left out, even when an error or loading flag is
        // set.
        if (state.loadedNewsItems.isEmpty()) {
            return emptyList()
        }
        return buildList {
            add(OffsetItem(id = "top_title_news_offset_item_id", sizeDp = 16))
            add(
                TitleItem(
                    id = "transfer_news_feature_title_item_id",
                    title = resourceManager.getString(CommonR.string.xa),
                    mainType = BackgroundMainType.TOP_ROUNDED,
                ),
            )
            addAll(state.loadedNewsItems)
            when {
                // The error footer takes priority, so when newsError and newsLoading are both true
                // only the retry row is shown.
                state.newsError -> {
                    add(ErrorItem(id = "news_bottom_retry_item_id"))
                    add(OffsetItem(id = "bottom_news_loading_item_offset_item_id", sizeDp = 8))
                }
                // Without an error, a loading footer appears while a page loads or more pages
                // remain; otherwise no footer follows.
                state.newsLoading || state.hasMoreNews -> {
                    add(LoadingItem(id = "bottom_transfer_news_loading_item_id"))
                    add(OffsetItem(id = "bottom_news_loading_item_offset_item_id", sizeDp = 8))
                }
            }
        }
    }
}
