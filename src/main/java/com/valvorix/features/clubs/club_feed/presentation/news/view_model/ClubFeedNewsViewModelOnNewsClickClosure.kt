/*
 * Handles a tap on a news item by choosing a navigation target. A non-empty link opens
 * showUserScreen with that link; an empty link opens showNewsStartChain for newsId.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ClubFeedNewsViewModelOnNewsClickClosure(
    private val link: String,
    private val viewModel: ClubFeedNewsViewModel,
    private val newsId: String,
) : suspend (SimpleSyntax<ClubFeedNewsScreenState, ClubFeedNewsState>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<ClubFeedNewsScreenState, ClubFeedNewsState>) {
        // Example: link = "" and newsId = "42" lead to showNewsStartChain("42", null); link is not
        // examined further.
        if (link.isNotEmpty())
            viewModel.navigator.showUserScreen(link)
        else
            viewModel.navigator.showNewsStartChain(newsId, null)
    }
}
