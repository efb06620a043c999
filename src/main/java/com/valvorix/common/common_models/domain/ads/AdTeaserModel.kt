/*
 * A feed item for a teaser ad with its link, logo, nullable colors, text and click callback, and a
 * horizontalMargin of 0 unless set; because onClickAd is a lambda, two teasers with equal fields
 * but separate lambda instances are generally not equal.
 */
package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.FeedItem

data class AdTeaserModel(
    override val id: String,
    val url: String,
    val logo: String,
    val backgroundColor: Int?,
    val textColor: Int?,
    val text: String,
    val onClickAd: () -> Unit,
    val horizontalMargin: Int = 0,
) : FeedItem(id)
