/*
 * Matches by type alone: it returns true for any TournamentSearchUIModel and false for null or any
 * other item. The list and position are ignored.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import com.valvorix.features.feature_tournaments.presentation.model.TournamentSearchUIModel

// Decides whether the search delegate handles the given item.
class TournamentsDelegateTournamentSearchInlinedAdapterDelegateViewBindingDefaultClosure :
    (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean = item is TournamentSearchUIModel
}
