/*
 * Failure handler for a news load. Whatever Throwable arrives, it applies LoadNewsErrorReducer,
 * which maps the current state through stateReducer.onNewsError.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedNewsViewModelLoadNewsClosure1x2(
    private val intent: SimpleSyntax<ClubFeedNewsScreenState, ClubFeedNewsState>,
    private val viewModel: ClubFeedNewsViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(it: Throwable) {
        intent.reduce(LoadNewsErrorReducer(viewModel))
    }
}
