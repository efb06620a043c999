/*
 * Forwards every text value it receives unchanged to the view model's onInputTextChanged.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnInputTextChangedClosure1x1x1(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(text: String) = fragment.viewModel.onInputTextChanged(text)
}
