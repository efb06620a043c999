/*
 * Ad teaser feed item with url, logo, optional colors, text and a click callback.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Equality and hashCode include onClickAd, compared by reference, so a new lambda makes otherwise
 * equal instances differ.
 */
data class AdMatchTeaserUIModel(
    override val id: String,
    val url: String,
    val logo: String,
    val backgroundColor: Int?,
    val textColor: Int?,
    val text: String,
    val onClickAd: () -> Unit
) : FeedItem(id)
