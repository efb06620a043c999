/*
 * A feed item carrying one native ad unit id and the targeting values that go with its request.
 */
package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.FeedItem

data class AdNativeModel(
    override val id: String,
    val adUnitId: String,
    val adManagerRequestModel: AdManagerRequestModel
) : FeedItem(id)
