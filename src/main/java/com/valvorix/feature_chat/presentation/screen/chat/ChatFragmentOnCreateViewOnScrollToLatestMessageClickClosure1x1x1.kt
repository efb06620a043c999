/*
 * Each invocation calls onScrollToLatestMessageClick on the fragment's view model, with no
 * arguments.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnScrollToLatestMessageClickClosure1x1x1(private val fragment: ChatFragment) :
    () -> Unit {
    override fun invoke() = fragment.viewModel.onScrollToLatestMessageClick()
}
