package com.valvorix.common.common_ui.presentation.ui_model.chat

import com.valvorix.common.common_models.domain.ads.AdUnit

/** A banner ad row between chat messages; the item id doubles as the banner's key. */
data class AaBannerUIModel(
    override val itemId: String,
    val adUnit: AdUnit,
) : ChatItem

/** The chat's ad rows, as the chat screen names them. */
typealias ChatAdItem = AaBannerUIModel
