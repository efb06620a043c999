/*
 * Feed item that carries only an ad unit identifier beside its id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_center

import com.valvorix.common.common_models.domain.FeedItem

data class MatchCenterBannerAdUIModel(
    override val id: String,
    val adUnitId: String
) : FeedItem(id)
