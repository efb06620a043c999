/*
 * Handles a successful load of matches' stats. It wraps the received MatchesStatsData in a
 * ShowMatchesStatsReduce and runs one reduce in the stored intent context. The new state is
 * whatever the view model's stateReducer.updateMatchesStats returns for the current state and that
 * data.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PersonStatisticsViewModelLoadMatchesStatsClosure1x1(
    private val intentContext: SimpleSyntax<PersonStatisticsScreenState, Nothing>,
    private val viewModel: PersonStatisticsViewModel,
) : suspend (MatchesStatsData) -> Unit {
    override suspend fun invoke(matchesStatsData: MatchesStatsData) {
        intentContext.reduce(ShowMatchesStatsReduce(viewModel, matchesStatsData))
    }
}
