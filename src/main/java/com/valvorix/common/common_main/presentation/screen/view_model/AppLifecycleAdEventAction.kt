package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_ads.models.AdLifecycleEvent

internal class AppLifecycleAdEventAction(
    private val model: MainActivityViewModel
) : suspend (AdLifecycleEvent?) -> Unit {

    /**
     * A null event means the banner result carried no ad event.
     */
    override suspend fun invoke(p1: AdLifecycleEvent?) {
        if (p1 != null) {
            // A present event is handled directly, without calling the placement use case.
            AppLifecycleAdEventHandler(model)(p1)
        } else {
            // No ad in the first result: load it from the placement use case instead
            model.adsPlacementUseCase.getAdsPlacement().onSuccessSuspend {
                // Runs only when the placement lookup succeeds; a failed lookup leaves the event
                // unhandled with no error raised.
                AppLifecycleAdEventHandler(model)(it)
            }
        }
    }
}
