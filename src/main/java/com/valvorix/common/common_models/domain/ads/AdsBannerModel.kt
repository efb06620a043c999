package com.valvorix.common.common_models.domain.ads

/**
 * Ad unit of a banner inside content, with the targeting sent when it is requested.
 */
data class AdsBannerModel(
    val adUnitId: String,
    val requestModel: AdManagerRequestModel = AdManagerRequestModel(),
)
