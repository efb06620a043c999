/*
 * Maps the current screen state to one in which the given season is selected, passing the season
 * reducer only the season's name.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelSeasonSelectedClosure1x2(
    private val viewModel: ClubMatchesViewModel,
    private val season: SeasonOption,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {

    /**
     * Only season.name reaches the reducer, so two SeasonOption values with the same name lead to
     * the same selection.
     */
    override fun invoke(context: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.seasonStateReducer.selectSeason(context.state, season.name)
}
