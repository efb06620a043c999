/*
 * Reducer for selecting a filter item. It keeps the chosen PersonStatisticsFilterItem from
 * construction. When run, it returns stateReducer.selectFilter applied to the current state and
 * that item.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PersonStatisticsViewModelOnFilterItemSelectClosure1x1(
    private val viewModel: PersonStatisticsViewModel,
    private val item: PersonStatisticsFilterItem,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    /**
     * reduceScope.state is read when the reducer runs, not when it is built, so the filter applies
     * to the latest state.
     */
    override fun invoke(reduceScope: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return viewModel.stateReducer.selectFilter(reduceScope.state, item)
    }
}
