/*
 * Applies a successfully loaded list of loaned players to the squad screen state, using the Orbit
 * intent and view model it was built with.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadSquadLoanedPlayersClosure1x1(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
) : suspend (List<LoanPlayerDataModel>) -> Unit {
    override suspend fun invoke(loanedPlayers: List<LoanPlayerDataModel>) {
        // An empty list is passed to withLoanedPlayers as is, because no filtering happens here.
        intent.reduce { model.stateReducer.withLoanedPlayers(state, loanedPlayers) }
    }
}
