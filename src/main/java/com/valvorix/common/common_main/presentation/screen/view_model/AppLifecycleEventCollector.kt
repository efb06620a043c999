/*
 * Reacts to each app lifecycle event by fetching the banner ad and, only when that lookup
 * succeeds, passing the result on to AppLifecycleAdEventAction.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import kotlinx.coroutines.flow.FlowCollector

internal class AppLifecycleEventCollector(
    private val model: MainActivityViewModel
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        // The emitted event's value is never read; every emission triggers a fresh banner lookup,
        // and a failed lookup runs nothing.
        model.bannerAdUseCase.getBannerAd().onSuccessSuspend {
            AppLifecycleAdEventAction(model)(it)
        }
    }
}
