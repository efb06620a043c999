/*
 * Forwards a show-best-players click from the squad screen to its view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

internal class SquadFragmentShowBestPlayersClickLambda(
    private val fragment: SquadFragment
) : Function0<Unit> {
    override fun invoke() {
        // The view model is looked up on every click, not held.
        fragment.viewModelOf().onShowBestPlayersClick()
    }
}
