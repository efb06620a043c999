/*
 * sendEvent can return null, so callers must cope with no odds model coming back for a unit and
 * format pair.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel

/**
 * Suspending sender of an event built from two strings (ad unit and custom format).
 */
interface AdsEventSender {
    suspend fun sendEvent(adUnitId: String, customFormatId: String): AdBettingOddsModel?
}
