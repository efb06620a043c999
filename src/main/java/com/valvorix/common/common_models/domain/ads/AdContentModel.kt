/*
 * A feed item that pairs native and banner ad unit ids with one set of request targeting values;
 * as a data class, its equality covers both ids and the request model.
 */
package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.FeedItem

data class AdContentModel(
    override val id: String,
    val nativeAdUnitId: String,
    val bannerAdUnitId: String,
    val adManagerRequestModel: AdManagerRequestModel
) : FeedItem(id)
