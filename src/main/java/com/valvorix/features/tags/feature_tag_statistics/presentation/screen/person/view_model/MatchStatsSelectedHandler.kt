/*
 * Handles a successful load of one match's stats. It takes the loaded MatchStatsInfo and reduces
 * the screen state in the intent it was given, using ShowBottomSheetReduce, so the state gains the
 * data for the bottom sheet.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchStatsSelectedHandler(
    private val intentContext: SimpleSyntax<PersonStatisticsScreenState, Nothing>,
    private val viewModel: PersonStatisticsViewModel,
) : suspend (MatchStatsInfo) -> Unit {
    override suspend fun invoke(matchStatsInfo: MatchStatsInfo) {
        intentContext.reduce(ShowBottomSheetReduce(viewModel, matchStatsInfo))
    }
}
