/*
 * Reducer lambda that stores a scroll position in screen state through the view model's
 * stateReducer. Orbit's reduce supplies the current state and keeps the returned one.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PersonStatisticsViewModelSaveScrollStateClosure1x1(
    private val viewModel: PersonStatisticsViewModel,
    private val scrollState: ScrollState2,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {

    /**
     * scrollState is captured when the closure is built, and the new state is derived from
     * scope.state at the moment reduce runs.
     */
    override fun invoke(
        scope: SimpleContext<PersonStatisticsScreenState>,
    ) = viewModel.stateReducer.updateScrollState(
        state = scope.state,
        scrollState = scrollState,
    )
}
