/*
 * Feed row for the stats search field; every instance shares one fixed id and defaults to a flat
 * background.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class SearchFieldUIModel(
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val title: String,
) : FeedItem(id = "stats_search_field_item_id")
