/*
 * Turns a retry tap into a data reload on the fragment's view model.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

class OnRetryClickListener(private val fragment: AllMatchesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.reloadData()
    }
}
