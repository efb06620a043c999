/*
 * Forwards a message id and a reason string, in that order, to the fragment's view model
 * onReportClick through a private helper.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnReportClickClosure1x1x1(private val fragment: ChatFragment) :
    (String, String) -> Unit {
    override fun invoke(id: String, reason: String) =
        reportMessage(id, reason)

    private fun reportMessage(id: String, reason: String) =
        fragment.viewModel.onReportClick(id, reason)
}
