/*
 * Reducer lambda used on reload failure, which maps the current screen state to its error form
 * through stateReducer.showError.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadDataErrorReducer(
    private val viewModel: PersonStatisticsViewModel,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {

    /**
     * The result depends only on the current state, because no error details are passed on.
     */
    override fun invoke(
        scope: SimpleContext<PersonStatisticsScreenState>,
    ) = viewModel.stateReducer.showError(scope.state)
}
