/*
 * Loads squad data for the selected filter and writes the outcome into Orbit state. For a national
 * team on the line-up tab, it asks the roster-years interactor for transfers and passes success
 * and failure to separate handler objects. For every other case, it requests the team with flags
 * built from the filter, reduces the result into state, and then starts the follow-up loads that
 * match the filter. Errors from this second request are reduced into state through the shared
 * state reducer.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_network.models.TeamFlags
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadDataClosure1x2(
    private val context: SimpleSyntax<SquadLineUpState, Nothing>,
    private val filter: SquadButtonType,
    private val model: SquadViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (context.state.teamType == TeamType.NATIONAL_TEAM && filter == SquadButtonType.LINE_UP) {
            model.teamRosterYearsInteractor.loadTeamTransfers(tagId = model.tagObjectId)
                .onSuccessSuspend(SquadViewModelLoadDataClosure1x2x1(context, model))
                .onErrorSuspend(SquadViewModelLoadDataClosure1x2x2(context, model))
        } else {
            // The flags depend only on the filter. LINE_UP gives (tagObjectId, true, true, false,
            // false, false), and any other filter gives (tagObjectId, false, true, true, false,
            // true).
            model.teamSeasonsInteractor.loadTeamByRequest(
                TeamFlags(
                    model.tagObjectId,
                    filter == SquadButtonType.LINE_UP,
                    true,
                    filter != SquadButtonType.LINE_UP,
                    false,
                    filter != SquadButtonType.LINE_UP,
                ),
            ).onSuccessSuspend {
                context.reduce(SquadViewModelLoadDataClosure1x2x3x1(model, it))
                // This runs after the reduce above, so follow-up loads start only once the team
                // result is in state. A filter other than LINE_UP, STATISTICS or BEST starts no
                // follow-up load.
                if (filter == SquadButtonType.LINE_UP) {
                    model.invokeLoadSquadLineUp()
                    model.invokeLoadSquadLoanedPlayers()
                    model.invokeLoadTeamPopularLineup()
                } else if (filter == SquadButtonType.STATISTICS) {
                    model.invokeLoadSquadStatistics()
                } else if (filter == SquadButtonType.BEST) {
                    model.invokeLoadSquadBest()
                }
            }.onErrorSuspend {
                context.reduce { model.stateReducer.reduceError(state, it) }
            }
        }
    }
}
