/*
 * Forwards a bottom-dialog dismissal to the fragment's view model when invoked.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

internal class BottomDialogDismissAction(private val fragment: MainFeedFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onBottomDialogDismiss()
    }
}
