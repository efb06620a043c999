/*
 * A feed item holding the ad unit id and template id for one postscript ad.
 */
package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.FeedItem

data class AdPostscriptModel(
    override val id: String,
    val adUnitId: String,
    val adTemplateId: String,
) : FeedItem(id)
