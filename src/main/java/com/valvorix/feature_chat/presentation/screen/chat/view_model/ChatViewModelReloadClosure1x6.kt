/*
 * Stores a loaded ad unit in the chat screen state through the reducer's adUnitLoaded.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelReloadClosure1x6(
    private val intent: SimpleSyntax<ChatScreenState, Any>,
    private val viewModel: ChatViewModel,
) : suspend (AdUnit) -> Unit {

    /**
     * The reduce runs on the captured intent, so the update lands in the same Orbit container as
     * the rest of the reload.
     */
    override suspend fun invoke(model: AdUnit) {
        intent.reduce {
            viewModel.reducer.adUnitLoaded(state, model)
        }
    }
}
