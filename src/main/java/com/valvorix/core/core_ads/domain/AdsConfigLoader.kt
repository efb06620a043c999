/*
 * loadConfig can return null, so every caller needs a path for a unit and format pair that yields
 * no widget model.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel

/**
 * Suspending loader of a config keyed by two strings (ad unit and custom format).
 */
interface AdsConfigLoader {
    suspend fun loadConfig(adUnitId: String, customFormatId: String): AdBookmakerWidgetModel?
}
