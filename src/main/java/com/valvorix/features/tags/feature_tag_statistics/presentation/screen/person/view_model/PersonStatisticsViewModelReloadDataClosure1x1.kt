/*
 * Reducer that returns the loading form of the current screen state from stateReducer.showLoading.
 * Besides the view model it holds no data, so it carries nothing from one reload to the next.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PersonStatisticsViewModelReloadDataClosure1x1(
    private val viewModel: PersonStatisticsViewModel,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(reduceScope: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return viewModel.stateReducer.showLoading(reduceScope.state)
    }
}
