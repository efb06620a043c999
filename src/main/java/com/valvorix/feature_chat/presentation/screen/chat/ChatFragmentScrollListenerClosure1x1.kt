/*
 * Returns the fragment's first visible list index, or null while listState is null.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentScrollListenerClosure1x1(private val fragment: ChatFragment) :
    () -> Int? {
    override fun invoke(): Int? = fragment.listState?.firstVisibleItemIndex
}
