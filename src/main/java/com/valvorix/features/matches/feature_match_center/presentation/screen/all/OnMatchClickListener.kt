/*
 * Sends a tapped match's String id to the fragment's view model so it opens that match.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

class OnMatchClickListener(private val fragment: AllMatchesFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.viewModel.openMatch(id)
    }
}
