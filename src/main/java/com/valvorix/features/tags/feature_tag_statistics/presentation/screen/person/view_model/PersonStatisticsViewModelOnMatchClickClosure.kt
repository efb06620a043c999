/*
 * Match-click handler run as an intent body. It either opens the clicked match on its main tab, or
 * loads the player's stats for that match and shows them in the bottom sheet. The allStatsAreEmpty
 * flag, fixed at construction, decides which path runs.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PersonStatisticsViewModelOnMatchClickClosure(
    private val allStatsAreEmpty: Boolean,
    private val viewModel: PersonStatisticsViewModel,
    private val id: String,
) : suspend (SimpleSyntax<PersonStatisticsScreenState, Nothing>) -> Unit {
    override suspend fun invoke(intentContext: SimpleSyntax<PersonStatisticsScreenState, Nothing>) {
        // Without any stats there is nothing to show in the sheet, so open the match itself
        if (allStatsAreEmpty) {
            viewModel.appNavigator.showMatchScreen(id, MatchTab.MAIN)
        } else {
            // Stats are looked up by the view model's tagObjectId together with the clicked match
            // id. Only the success branch is handled here, through MatchStatsSelectedHandler,
            // which reduces in this same intent context.
            viewModel.getPlayerMatchStatsInfoInteractor.loadStats(viewModel.tagObjectId, id)
                .onSuccessSuspend(MatchStatsSelectedHandler(intentContext, viewModel))
        }
    }
}
