/*
 * Forwards a subscribe tap, identified by match id, to the fragment's view model.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

class OnSubscribeClickListener(private val fragment: AllMatchesFragment) : (String) -> Unit {
    override fun invoke(matchId: String) {
        fragment.viewModel.onSubscribeClick(matchId)
    }
}
