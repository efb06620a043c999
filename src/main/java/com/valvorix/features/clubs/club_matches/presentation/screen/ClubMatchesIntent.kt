/*
 * Three one-off effects in a sealed type, so a when over them is exhaustive. Two carry a value,
 * and the object is one shared instance.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

/**
 * One-off effects of the club matches screen: share a page link, mark the notifications icon,
 * scroll the list back to its top.
 */
sealed interface ClubMatchesIntent {

    data class OpenLink(val link: String) : ClubMatchesIntent

    data class SetRefreshing(val isRefreshing: Boolean) : ClubMatchesIntent

    object ClearSelection : ClubMatchesIntent
}
