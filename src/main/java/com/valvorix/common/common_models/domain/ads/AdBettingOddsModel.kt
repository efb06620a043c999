/*
 * Holds an ad's id, link, light and dark images, nullable gift colors and click callback.
 */
package com.valvorix.common.common_models.domain.ads

data class AdBettingOddsModel(
    val id: String,
    val url: String,
    val image: String,
    val imageDark: String,
    val giftColor: Int?,
    val giftColorDark: Int?,
    val onClickAd: () -> Unit,
)
