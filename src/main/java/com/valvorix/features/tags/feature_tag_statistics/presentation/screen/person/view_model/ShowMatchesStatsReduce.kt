/*
 * Reducer that merges loaded MatchesStatsData into the current screen state through
 * stateReducer.updateMatchesStats. PersonStatisticsViewModelLoadMatchesStatsClosure1x1 builds a
 * new one for each successful load and passes it to reduce.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ShowMatchesStatsReduce(
    private val viewModel: PersonStatisticsViewModel,
    private val matchesStatsData: MatchesStatsData,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(reduceScope: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return viewModel.stateReducer.updateMatchesStats(reduceScope.state, matchesStatsData)
    }
}
