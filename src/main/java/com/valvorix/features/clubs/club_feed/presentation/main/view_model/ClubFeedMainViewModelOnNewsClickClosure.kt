/*
 * Opens a screen when a news item is tapped. A non-empty link wins and is passed as the id of the
 * user screen, while an empty link falls back to the news detail screen for newsId.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ClubFeedMainViewModelOnNewsClickClosure(
    private val link: String,
    private val viewModel: ClubFeedMainViewModel,
    private val newsId: String
) : suspend (SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>) {
        // Only emptiness is checked, so a link of spaces still goes to the user screen.
        if (link.isNotEmpty()) {
            viewModel.navigator.showUserScreen(
                id = link,
            )
        } else {
            viewModel.navigator.showNewsDetailScreen(newsId = newsId)
        }
    }
}
