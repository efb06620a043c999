/*
 * Feed row for the banner ad of adUnitId; by default it has an 8 dp top margin, no bottom margin
 * and no background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchBannerAdUIModel(
    override val id: String,
    val adUnitId: String,
    val backgroundMainType: BackgroundMainType? = null,
    val topMarginDp: Int = 8,
    val bottomMarginDp: Int = 0,
) : FeedItem(id = id)
