/*
 * Forwards a tapped tag's String id to the fragment's view model.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

class OnTagClickListener(private val fragment: AllMatchesFragment) : (String) -> Unit {
    override fun invoke(tagId: String) {
        fragment.viewModel.onTagClick(tagId)
    }
}
