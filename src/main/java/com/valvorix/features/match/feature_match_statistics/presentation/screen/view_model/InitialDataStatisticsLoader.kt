/*
 * Puts loaded match statistics tab data into screen state through an Orbit reduce on the intent
 * the loader was built with.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialDataStatisticsLoader(
    private val intent: SimpleSyntax<MatchStatisticsScreenState, Nothing>,
    private val viewModel: MatchStatisticsViewModel,
) {

    /**
     * setData gets the state as it stands when reduce runs, so the data is applied on top of any
     * earlier reductions in the same intent.
     */
    suspend fun load(data: MatchStatisticsTabData) =
        intent.reduce { viewModel.screenStateReducer.setData(state, data) }
}
