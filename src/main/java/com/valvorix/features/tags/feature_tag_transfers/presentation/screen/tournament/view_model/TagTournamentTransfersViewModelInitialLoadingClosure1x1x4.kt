/*
 * A suspend callback that receives TournamentParticipantsData and stores it in screen state in one
 * Orbit reduce. It passes the data and the current state to setTeams on the view model's common
 * reducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelInitialLoadingClosure1x1x4(
    private val intent: SimpleSyntax<TagTournamentTransfersState, *>,
    private val viewModel: TagTournamentTransfersViewModel
) : suspend (TournamentParticipantsData) -> Unit {

    override suspend fun invoke(teamsData: TournamentParticipantsData) {
        // Inside reduce, state is the value current when the reduce runs, not one captured when
        // this callback was built. The result of setTeams replaces it.
        intent.reduce {
            with(viewModel.commonStateReducer) {
                setTeams(teamsData, state)
            }
        }
    }
}
