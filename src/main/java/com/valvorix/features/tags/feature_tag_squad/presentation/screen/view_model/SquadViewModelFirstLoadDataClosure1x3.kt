/*
 * Callback that stores the loaded team type as the selected category and then starts loading data
 * for the button type selected in the updated state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelFirstLoadDataClosure1x3(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val viewModel: SquadViewModel
) : suspend (TeamType) -> Unit {
    override suspend fun invoke(teamType: TeamType) {
        // This reduce must come first so that intent.state on the next line already holds the new
        // team type when selectedButtonType is computed.
        intent.reduce(ApplyTeamTypeReducer(teamType = teamType))
        viewModel.loadData(buttonType = intent.state.selectedButtonType())
    }
}
