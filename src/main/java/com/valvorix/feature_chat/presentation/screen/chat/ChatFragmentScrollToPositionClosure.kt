/*
 * Scrolls the fragment's list to a fixed position with a stored offset, logging the target first,
 * then highlights that position when the highlight flag is set.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import com.valvorix.common.common_ui.presentation.compose.extensions.animateScrollToPosition
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope

internal class ChatFragmentScrollToPositionClosure(
    private val position: Int,
    private val fragment: ChatFragment,
    private val offset: Int,
    private val highlight: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.log("fastSmoothScrollToPosition $position")
        // When listState is null, the safe call skips only the scroll; highlightPosition still
        // runs if highlight is true.
        fragment.listState?.animateScrollToPosition(position, offset)
        if (highlight) fragment.highlightPosition(position)
    }
}
