/*
 * Intent body for a season tournament click. It sends a season-selection event for the captured
 * id, waits 300 ms, then sends an open-statistics event.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CareerViewModelOnSeasonTournamentClickClosure1x1(private val model: CareerViewModel, private val seasonId: String) : suspend (
    CoroutineScope,
) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.sendSelectSeasonEventFrom(seasonId)
        // Both sends run in this one coroutine, so the statistics event always comes at least 300
        // ms after the selection event.
        delay(300L)
        model.sendOpenStatisticEventFrom()
    }
}
