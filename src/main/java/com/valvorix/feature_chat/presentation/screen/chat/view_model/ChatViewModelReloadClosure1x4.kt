/*
 * Writes a loaded native banner ad model into the screen state with one reduce step on the
 * captured Orbit intent.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelReloadClosure1x4(
    private val intent: SimpleSyntax<ChatScreenState, Any>,
    private val viewModel: ChatViewModel,
) : suspend (AdCommentChatNativeBannerModel) -> Unit {

    /**
     * The reducer gets the current state and the model, and its returned state replaces the screen
     * state.
     */
    override suspend fun invoke(model: AdCommentChatNativeBannerModel) {
        intent.reduce {
            viewModel.reducer.adLoaded(state, model)
        }
    }
}
