/*
 * Adapts an Int collector to a Boolean one: each received value is replaced by
 * adsRepository.isAdAllowed(value) and forwarded downstream in arrival order.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.domain.AdsRepository
import kotlinx.coroutines.flow.FlowCollector

class AdsAllowedCollector(
    private val collector: FlowCollector<Boolean>,
    private val adsRepository: AdsRepository
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val allowed = adsRepository.isAdAllowed(value)
        collector.emit(allowed)
    }
}
