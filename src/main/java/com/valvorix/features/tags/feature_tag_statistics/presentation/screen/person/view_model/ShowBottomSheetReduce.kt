/*
 * Reducer that stores one match's MatchStatsInfo in the screen state through
 * stateReducer.updateMatchStatsInfo. MatchStatsSelectedHandler builds one after each successful
 * single-match stats load and runs it in that intent.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ShowBottomSheetReduce(
    private val viewModel: PersonStatisticsViewModel,
    private val matchStatsInfo: MatchStatsInfo,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(reduceScope: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return viewModel.stateReducer.updateMatchStatsInfo(reduceScope.state, matchStatsInfo)
    }
}
