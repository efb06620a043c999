/*
 * Passes the clicked bottom-sheet match id, unchanged, to the fragment's view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

internal class BottomSheetMatchClickAction(private val fragment: MainFeedFragment) :
    (String) -> Unit {
    override fun invoke(id: String) {
        fragment.viewModel.onBottomSheetMatchClick(id)
    }
}
