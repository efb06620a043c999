package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

/**
 * Navigates based on whether the text is empty.
 */
internal class ClubMatchesViewModelOnNotificationsClickClosure1x1(
    private val viewModel: ClubMatchesViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        // An empty string opens the feed without adding to the back stack; any other text opens
        // search results.
        if (text.isEmpty()) {
            // only the second flag is passed, the others keep their defaults
            viewModel.navigationApi.showFeedScreen(addToBackStack = false)
        } else {
            viewModel.navigationApi.showSearchResultsScreen()
        }
    }
}
