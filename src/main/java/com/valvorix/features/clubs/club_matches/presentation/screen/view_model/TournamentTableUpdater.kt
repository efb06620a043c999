package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesStateUpdater
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Extension function for [SimpleSyntax] that applies the loaded tournament table of the selected tournament.
 *
 * @param screenStateReducer The reducer that builds the new screen state.
 * @param list The loaded tournament table list.
 * @param tournamentModel The selected tournament model.
 */
internal suspend fun SimpleSyntax<ClubMatchesScreenState, Nothing>.updateTournamentTable(
    screenStateReducer: ClubMatchesStateUpdater,
    list: List<*>,
    tournamentModel: SeasonOfTournamentShortModel,
) {
    // The reduce block reads the state current when it runs, not a copy taken before the table
    // finished loading. So changes made in the meantime are kept in the new state.
    this.reduce {
        screenStateReducer.updateTournamentTable(state, list, tournamentModel)
    }
}
