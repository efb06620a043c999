/*
 * Draws one row of a lazy chat list by index, picking a composable from the runtime type of the UI
 * model at that position in renderItems. Callbacks given at construction are forwarded unchanged
 * to the message composables. Highlighting is read from a shared State, so reading it inside
 * Render ties recomposition to highlight changes. Loader rows at either end of the list also serve
 * as paging triggers. Rows other than ad items get an 8dp gap above them, and the last row gets an
 * extra 8dp gap below.
 */
package com.valvorix.feature_chat.presentation.screen.chat.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatAdNativeBanner
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatPagingError
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatPagingLoading
import com.valvorix.common.common_ui.presentation.compose.common.chat.DeletedChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.TextChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.UnreadMessageSeparator
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel.Position
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.LoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.core.core_ads.presentation.compose.chat.ChatAdAABanner
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItemHighlightState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItems

/**
 * Render expects an index inside renderItems.items; an out-of-range index throws on the lookup.
 */
internal class MessageThreadItemContent(
    private val renderItems: ChatItems,
    private val highlightItemState: State<ChatItemHighlightState>,
    private val onDeleteClick: (String) -> Unit,
    private val onReplyClick: (String) -> Unit,
    private val onReportClick: (String, String) -> Unit,
    private val onAuthorClick: (String) -> Unit,
    private val onQuotedMessageClick: (String) -> Unit,
    private val onTempBanClick: (String) -> Unit,
    private val onPermanentBanClick: (String) -> Unit,
    private val onPremiumClick: () -> Unit,
    private val onMenuClick: (String) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onUnreadMessageSeparatorShow: () -> Unit,
    private val onScrolledToStart: () -> Unit,
    private val onScrolledToEnd: () -> Unit,
    private val onPageLoadRetryClick: (Position) -> Unit
) {

    @Composable
    fun LazyItemScope.Render(index: Int) {
        val model = renderItems.items[index]
        // Ad items are drawn without the top 8dp gap.
        val isAdItem = model is ChatAdItem
        if (!isAdItem) {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Branches are tested top to bottom, so a model matching several types takes the first
        // matching branch; if none matches, only the spacers are emitted.
        when (model) {
            is TextChatMessageUIModel -> {
                // Highlight only when the shared state points at this exact index and show is set;
                // the default position -1 never matches, while a state of (5, true) highlights
                // only row 5.
                val shouldHighlight = highlightItemState.value.position == index &&
                    highlightItemState.value.show
                TextChatMessage(
                    modifier = Modifier,
                    message = model,
                    onDeleteClick = onDeleteClick,
                    onReplyClick = onReplyClick,
                    onReportClick = onReportClick,
                    onAuthorClick = onAuthorClick,
                    onQuotedMessageClick = onQuotedMessageClick,
                    onTempBanClick = onTempBanClick,
                    onPermanentBanClick = onPermanentBanClick,
                    onPremiumClick = onPremiumClick,
                    onMenuClick = onMenuClick,
                    onLinkClick = onLinkClick,
                    startHighlight = shouldHighlight
                )
            }

            is DeletedChatMessageUIModel -> {
                DeletedChatMessage(
                    message = model,
                    modifier = Modifier,
                    onAuthorClick = onAuthorClick
                )
            }

            is ChatDividerUIModel -> {
                UnreadMessageSeparator(
                    onUnreadMessageSeparatorShow = onUnreadMessageSeparatorShow
                )
            }

            is LoaderUIModel -> {
                // A loader at either end of the list notifies the matching scroll callback
                if (index == 0) {
                    // These callbacks run during composition each time the loader row composes, so
                    // receivers may get repeated calls; index 0 is checked first, so a list
                    // holding only a loader fires onScrolledToStart and never onScrolledToEnd.
                    onScrolledToStart()
                } else if (index == renderItems.items.lastIndex) {
                    onScrolledToEnd()
                }
                ChatPagingLoading()
            }

            is ChatPageErrorUIModel -> {
                // A retry click hands model.position back to onPageLoadRetryClick.
                ChatPagingError(
                    position = model.position,
                    onClick = onPageLoadRetryClick
                )
            }

            is ChatAdNativeBannerUIModel -> {
                ChatAdNativeBanner(model = model)
            }

            is ChatAdItem -> {
                ChatAdAABanner(adUnitId = model.adUnit.unitId, itemId = model.itemId)
            }
        }
        // Bottom padding follows only the final row, so a non-ad last row has 8dp on both sides.
        if (renderItems.items.lastIndex == index) {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
