/*
 * Writes a finished career load into screen state. It is an Orbit reduce lambda that unpacks the
 * loaded triple and hands its three parts to the view model's state reducer.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_models.domain.player.PlayerPositionsData
import com.valvorix.features.tags.feature_tag_career.domain.models.CareerData
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyLoadedCareerReducer(
    private val model: CareerViewModel,
    private val data: Triple<CareerData, PlayerPositionsData, List<PlayerInjury>>,
) : (SimpleContext<CareerState>) -> CareerState {
    override fun invoke(reduce: SimpleContext<CareerState>): CareerState {
        // The triple's parts are passed by position, so career data, positions and injuries must
        // stay in that order.
        return model.stateReducer.setData(reduce.state, data.first, data.second, data.third)
    }
}
