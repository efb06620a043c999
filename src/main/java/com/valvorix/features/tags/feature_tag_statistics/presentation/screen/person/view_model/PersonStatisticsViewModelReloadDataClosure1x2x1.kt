/*
 * Reducer that writes loaded seasons and tournaments into the screen state. It captures the
 * PlayerSeasonsAndTournaments when built. When run, it returns stateReducer.updateSeasons applied
 * to the current state and that captured data.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PersonStatisticsViewModelReloadDataClosure1x2x1(
    private val viewModel: PersonStatisticsViewModel,
    private val seasonsData: PlayerSeasonsAndTournaments,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(reduceScope: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return viewModel.stateReducer.updateSeasons(reduceScope.state, seasonsData)
    }
}
