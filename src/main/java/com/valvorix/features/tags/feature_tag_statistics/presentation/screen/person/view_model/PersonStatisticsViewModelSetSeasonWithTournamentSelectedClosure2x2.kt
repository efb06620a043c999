/*
 * Reducer lambda that marks a season and a tournament as selected in screen state through the view
 * model's stateReducer, and is meant to be passed to an Orbit reduce.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.season.SeasonIdName
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PersonStatisticsViewModelSetSeasonWithTournamentSelectedClosure2x2(
    private val viewModel: PersonStatisticsViewModel,
    private val selectedSeason: SeasonData,
    private val tournament: SeasonIdName,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {

    /**
     * Only the season's name and the tournament's id reach the state reducer, so the selection is
     * keyed by those two values and other fields of the captured objects are ignored.
     */
    override fun invoke(scope: SimpleContext<PersonStatisticsScreenState>) =
        viewModel.stateReducer.selectSeasonAndTournament(
            state = scope.state,
            selectedSeasonName = selectedSeason.name,
            selectedTournamentId = tournament.id,
        )
}
