/*
 * Reducer that puts the screen into its loading form through stateReducer.showLoading. It captures
 * only the view model, so its result depends on nothing but the state it is handed.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PersonStatisticsViewModelOnFilterItemSelectClosure1x2(
    private val viewModel: PersonStatisticsViewModel,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(reduceScope: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return viewModel.stateReducer.showLoading(reduceScope.state)
    }
}
