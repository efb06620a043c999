/*
 * Reducer for dismissing the bottom sheet. It passes the current screen state to the view model's
 * stateReducer.resetBottomSheet and returns that result unchanged as the new state. It holds
 * nothing but the view model.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PersonStatisticsViewModelOnBottomSheetDismissClosure1x1(
    private val viewModel: PersonStatisticsViewModel,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(reduceScope: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return viewModel.stateReducer.resetBottomSheet(reduceScope.state)
    }
}
