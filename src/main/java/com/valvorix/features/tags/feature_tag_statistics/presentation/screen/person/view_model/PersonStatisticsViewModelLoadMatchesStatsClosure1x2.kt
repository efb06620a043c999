/*
 * Handles a failed load of matches' stats. The Throwable it receives is never inspected. Every
 * failure takes the same path: a single reduce through ShowLoadErrorReduce, which sets the screen
 * state from stateReducer.showError.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PersonStatisticsViewModelLoadMatchesStatsClosure1x2(
    private val intentContext: SimpleSyntax<PersonStatisticsScreenState, Nothing>,
    private val viewModel: PersonStatisticsViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        intentContext.reduce(ShowLoadErrorReduce(viewModel))
    }
}
