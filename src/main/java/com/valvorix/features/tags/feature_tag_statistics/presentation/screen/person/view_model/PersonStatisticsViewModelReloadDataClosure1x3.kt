/*
 * Handles a failed reload by reducing screen state through ReloadDataErrorReducer, which turns the
 * current state into the error state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PersonStatisticsViewModelReloadDataClosure1x3(
    private val intent: SimpleSyntax<PersonStatisticsScreenState, Nothing>,
    private val viewModel: PersonStatisticsViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is not inspected, so every kind of failure leads to the same error state.
     */
    override suspend operator fun invoke(e: Throwable) {
        intent.reduce(
            ReloadDataErrorReducer(
                viewModel = viewModel,
            ),
        )
    }
}
