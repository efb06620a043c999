/*
 * Wraps source as a Boolean flow that does nothing until collected, then hands every element to
 * AdsAllowedCollector.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.domain.AdsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each screen count to the ads repository's allowance flag
class MainActivityViewModelSubscribeToScreensCounterChangesInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<Int>,
    private val adsRepository: AdsRepository
) : Flow<Boolean> {

    /**
     * Each collect call starts its own collection of source with a new AdsAllowedCollector, so two
     * collectors each call isAdAllowed for every value they receive.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AdsAllowedCollector(collector, adsRepository))
    }
}
