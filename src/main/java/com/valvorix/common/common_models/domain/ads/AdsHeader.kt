package com.valvorix.common.common_models.domain.ads

/**
 * Ad unit of the banner shown at the top of a screen.
 */
data class AdsHeader(val adUnitId: String)
