/*
 * Success handler for a reload. It takes the three loaded results as one triple and writes them
 * into state through an Orbit reduce. On the first load only, it then schedules a scroll to the
 * current season.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_models.domain.player.PlayerPositionsData
import com.valvorix.features.tags.feature_tag_career.domain.models.CareerData
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CareerViewModelReloadDataClosure1x2x4(
    private val intent: SimpleSyntax<CareerState, *>,
    private val initial: Boolean,
    private val model: CareerViewModel,
) : suspend (Triple<CareerData, PlayerPositionsData, List<PlayerInjury>>) -> Unit {
    /**
     * The initial flag is fixed when the handler is built, so a handler built with false never
     * schedules a scroll.
     */
    override suspend fun invoke(data: Triple<CareerData, PlayerPositionsData, List<PlayerInjury>>) {
        // The reduce runs first, so the scroll is scheduled only after state already holds the
        // loaded data.
        intent.reduce(ApplyLoadedCareerReducer(model, data))

        // On the first load, scroll to the remembered item if there is one
        if (initial) {
            val currentSeasonId = model.getCurrentSeasonId()
            if (!currentSeasonId.isNullOrEmpty()) {
                model.scheduleScrollToItemIdFrom(model.getCurrentSeasonId())
            }
        }
    }
}
