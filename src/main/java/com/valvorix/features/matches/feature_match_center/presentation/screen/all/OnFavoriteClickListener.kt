/*
 * Hands a tapped match teaser to the fragment's view model, which is looked up from the fragment
 * on each call rather than held.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel

class OnFavoriteClickListener(private val fragment: AllMatchesFragment) : (MatchShortTeaserUIModel) -> Unit {
    override fun invoke(match: MatchShortTeaserUIModel) {
        fragment.viewModel.onFavoriteClick(match)
    }
}
