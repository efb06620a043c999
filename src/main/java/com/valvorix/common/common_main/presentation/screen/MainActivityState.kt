/*
 * Holds main activity UI state: catfish ads start enabled but with no unit id, and the other flags
 * start false.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdUnitId

data class MainActivityState(
    val catfishAdEnabled: Boolean = true,
    val catfishAd: AdUnitId? = null,
    val showFullscreenAd: Boolean = false,
    val isLanguagePopUpShown: Boolean = false
)
