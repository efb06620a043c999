/*
 * Reducer that switches the current screen state to its error form through stateReducer.showError.
 * It takes no error details, so every failure that uses it produces the same result.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ShowLoadErrorReduce(
    private val viewModel: PersonStatisticsViewModel,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(reduceScope: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return viewModel.stateReducer.showError(reduceScope.state)
    }
}
