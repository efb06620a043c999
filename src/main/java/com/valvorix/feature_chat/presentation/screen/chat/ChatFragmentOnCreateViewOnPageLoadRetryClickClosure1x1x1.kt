/*
 * Forwards a page-error position to the fragment's view model onPageLoadRetry with the position
 * unchanged; invoke adds no logic and only delegates to a private helper.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel

internal class ChatFragmentOnCreateViewOnPageLoadRetryClickClosure1x1x1(private val fragment: ChatFragment) :
    (ChatPageErrorUIModel.Position) -> Unit {
    override fun invoke(position: ChatPageErrorUIModel.Position) =
        retryPageLoad(position)

    /**
     * Its only caller is invoke, and it reads the view model from the fragment at call time rather
     * than holding its own reference.
     */
    private fun retryPageLoad(position: ChatPageErrorUIModel.Position) =
        fragment.viewModel.onPageLoadRetry(position)
}
