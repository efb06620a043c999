/*
 * Passes a non-null ad lifecycle event to the view model's handler, then refreshes the ads
 * controller, so the refresh always follows handling.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.models.AdLifecycleEvent

internal class AppLifecycleAdEventHandler(
    private val model: MainActivityViewModel
) : suspend (AdLifecycleEvent) -> Unit {

    override suspend fun invoke(p1: AdLifecycleEvent) {
        model.handleAdLifecycleEvent(p1)
        model.adsController.refresh()
    }
}
