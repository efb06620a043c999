/*
 * Submits the user's poll vote for the current match and, if the call succeeds, folds the returned
 * poll into screen state. The chosen option is mapped to its domain value and sent to the vote
 * interactor with the view model's matchId.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchHeaderViewModelOnMatchPollClickClosure(
    private val pollOption: MatchPollUIModel.PollChosenOption,
    private val viewModel: MatchHeaderViewModel,
) : suspend (SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>) {
        // There is no else branch, so adding a chosen option without a mapping here fails to
        // compile.
        val pollOptionDomain =
            when (pollOption) {
                MatchPollUIModel.PollChosenOption.HOME_TEAM -> MatchPollOption.HOME_TEAM
                MatchPollUIModel.PollChosenOption.DRAW -> MatchPollOption.DRAW
                MatchPollUIModel.PollChosenOption.AWAY_TEAM -> MatchPollOption.AWAY_TEAM
            }
        val result =
            viewModel.voteMatchPollInteractor.submitPollVote(
                matchId = viewModel.matchId,
                matchPollOption = pollOptionDomain,
            )
        // A failed result triggers no reduce, so the poll on screen stays unchanged.
        result.onSuccessSuspend { poll ->
            intent.reduce { viewModel.stateReducer.withPollData(state, poll) }
        }
    }
}
