/*
 * resolveUrl may return null, so a caller must handle a unit and format pair that yields no
 * teaser.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdTeaserModel

/**
 * Suspending resolver that turns two strings (ad unit and custom format) into the loaded ad.
 */
interface AdsUrlResolver {
    suspend fun resolveUrl(adUnitId: String, customFormatId: String): AdTeaserModel?
}
