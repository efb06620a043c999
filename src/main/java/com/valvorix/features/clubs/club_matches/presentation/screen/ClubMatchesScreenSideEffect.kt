package com.valvorix.features.clubs.club_matches.presentation.screen

/**
 * One-off UI events, as opposed to persistent screen state.
 */
sealed interface ClubMatchesScreenSideEffect {
    class SetRefreshing(val isRefreshing: Boolean) : ClubMatchesScreenSideEffect
    class OpenLink(val link: String) : ClubMatchesScreenSideEffect
    object ClearSelection : ClubMatchesScreenSideEffect
}
