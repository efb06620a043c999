/*
 * Draws a chat screen in Jetpack Compose from a ChatRenderState. ChatScreen chooses one of four
 * bodies: a reload error, a reload skeleton, an empty-chat welcome, or the message list; the input
 * bar appears only under the last two. All user actions leave through callbacks, and the screen
 * holds no chat data of its own apart from InputField's local copy of the text. The caller owns
 * and passes in the shared LazyListState, the snackbar text and the highlight state, so it can
 * scroll or notify while the list also reads that state. The list state also decides whether the
 * jump-to-latest button shows.
 */
package com.valvorix.feature_chat.presentation.screen.chat.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.ComposeSnackbar
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatAvatar
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatWelcomeMessage
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithoutRipple
import com.valvorix.common.common_ui.presentation.compose.loadingPlaceholder
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatInputState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItemHighlightState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItems
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatRenderState
import compose.AppTheme
import compose.AppTypography

/**
 * Skeleton shown while the chat reloads; its layout is fixed and does not depend on any real data.
 * Each of the ten rows holds a round avatar, a 130dp block and a column of two 24dp squares, all
 * painted with the skeleton color.
 */
@Composable
fun ReloadProgress() {
    Column(
        modifier = Modifier.loadingPlaceholder(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(10) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(8.dp))
                // Aligned to Top so the 32dp circle sits at the top edge of the 130dp-tall row
                // instead of at its vertical center.
                Spacer(
                    Modifier.align(Alignment.Top).size(32.dp)
                        .background(color = AppTheme.skeleton.getColor(), shape = CircleShape)
                )
                // weight(1f) lets the block take whatever width remains after the fixed spacer,
                // the avatar and the square column are measured.
                Spacer(
                    Modifier.weight(1f).height(130.dp)
                        .background(color = AppTheme.skeleton.getColor(), shape = RoundedCornerShape(8.dp))
                )
                Column(
                    Modifier.padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    repeat(2) {
                        Spacer(
                            Modifier.size(24.dp)
                                .background(color = AppTheme.skeleton.getColor(), shape = RoundedCornerShape(4.dp))
                        )
                    }
                }
            }
        }
    }
}

/**
 * A 56dp header with a back arrow and a one-line title.
 */
@Composable
private fun TopBar(
    title: String,
    onBackClick: () -> Unit
) {
    // Padding comes before background, so the background is drawn only inside the 8dp horizontal
    // insets and not across them.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp)
            .background(color = AppTheme.backgroundPrimary.getColor()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click modifier comes before the 16dp padding, so the padding is part of the tappable
        // area.
        Image(
            painter = painterResource(drawable.ic_arrow_back),
            contentDescription = "",
            modifier = Modifier.clickableWithoutRipple(onClick = onBackClick).padding(16.dp),
            alignment = Alignment.CenterStart
        )
        // The title is limited to one line and cut with an ellipsis when it is too long.
        Text(
            text = title,
            color = AppTheme.textPrimary.getColor(),
            style = AppTypography.titleMedium(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Shows the messages in a reversed lazy list, with a jump-to-latest button and a snackbar layered
 * over it. Every row callback is handed down unchanged to MessageThreadItemContent.
 */
@Composable
private fun MessageThread(
    renderItems: ChatItems,
    modifier: Modifier,
    chatListState: LazyListState,
    bottomNotificationState: State<String>,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (ChatPageErrorUIModel.Position) -> Unit,
    onScrollToLatestMessageClick: () -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    highlightItemState: State<ChatItemHighlightState>,
    onMenuClick: (String) -> Unit,
    onUnreadMessageSeparatorShow: () -> Unit,
    onPremiumClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // Because reverseLayout is true, index 0 is laid out at the bottom and higher indexes go
        // upward. The list also starts out anchored at the bottom.
        LazyColumn(
            modifier.fillMaxSize(),
            state = chatListState,
            reverseLayout = true,
            flingBehavior = limitedScrollSpeedFlingBehavior()
        ) {
            // Stable keys come from MessageThreadItemIdLambda, so Compose can keep each row's
            // state and scroll position when items are inserted or moved.
            items(
                count = renderItems.items.size,
                key = MessageThreadItemIdLambda(renderItems)
            ) {
                // A MessageThreadItemContent holding the items, the highlight state and all
                // callbacks is built for each row, and Render is called with the row index inside
                // it as the receiver.
                with(
                    MessageThreadItemContent(
                        renderItems, highlightItemState, onDeleteClick, onReplyClick, onReportClick,
                        onAuthorClick, onQuotedMessageClick, onTempBanClick, onPermanentBanClick,
                        onPremiumClick, onMenuClick, onLinkClick, onUnreadMessageSeparatorShow,
                        onScrolledToStart, onScrolledToEnd, onPageLoadRetryClick
                    )
                ) { Render(it) }
            }
        }

        // Reading firstVisibleItemIndex here makes this recompose as the list scrolls. For
        // example, index 3 shows the button, while index 0 hides it even when the bottom item is
        // only partly visible.
        AnimatedVisibility(
            visible = chatListState.firstVisibleItemIndex != 0,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = fadeIn(animationSpec = tween(250)),
            exit = fadeOut(animationSpec = tween(250))
        ) {
            // A plain Modifier is passed because the corner placement comes from the
            // AnimatedVisibility align and the button's own offset.
            GoToLastMassageButton(
                Modifier,
                onScrollToLatestMessageClick
            )
        }
        // Declared last in the Box, so the snackbar draws above both the list and the button.
        ComposeSnackbar(Modifier.fillMaxWidth().align(Alignment.BottomCenter), bottomNotificationState)
    }
}

/**
 * Placeholder body used when there are no items. It shows a welcome text pinned to the bottom and
 * reports its appearance once.
 */
@Composable
fun ChatEmpty(
    modifier: Modifier,
    bottomNotificationState: State<String>,
    messageText: String,
    onChatEmptyShow: () -> Unit
) {
    // The constant key runs the effect once each time ChatEmpty enters composition, not on every
    // recomposition. Leaving and entering again fires onChatEmptyShow again.
    LaunchedEffect("ChatEmpty") { onChatEmptyShow() }
    // verticalScroll lets a welcome text taller than the available space still be scrolled into
    // view.
    Box(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ChatWelcomeMessage(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(8.dp, 16.dp),
            messageText = messageText,
        )
        // Declared after the welcome message so that it draws on top of it at the same bottom alignment.
        ComposeSnackbar(Modifier.fillMaxWidth().align(Alignment.BottomCenter), bottomNotificationState)
    }
}

/**
 * Input area, stacked top to bottom: a divider, an optional quote block with its own divider, an
 * optional error line, then the row with avatar, field and send control.
 */
@Composable
private fun BottomInput(
    state: ChatInputState,
    onSendClick: () -> Unit,
    onTextChanged: (String) -> Unit,
    onQuoteCloseClick: () -> Unit,
    onInputClick: () -> Unit
) {

    Column {
        HorizontalSeparator()
        // The quote block and its trailing divider appear or disappear together, depending only on
        // showQuoteBlock.
        if (state.showQuoteBlock) {
            QuoteBlock(onQuoteCloseClick, state.quoteReplyToText, state.quoteMessageText)
            HorizontalSeparator()
        }
        Spacer(Modifier.height(8.dp))
        // The error text is placed above the input row, and the same flag also puts the field into
        // its error style.
        if (state.showInputError) {
            Text(
                text = state.inputErrorText,
                modifier = Modifier.padding(8.dp),
                color = AppTheme.error.getColor(),
                style = AppTypography.bodySmall()
            )
        }
        // IntrinsicSize.Min gives the row a height taken from its children's minimum intrinsic
        // heights, so the avatar and controls line up with the field as it grows.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(8.dp))
            ChatAvatar(url = state.selfIcon)
            Spacer(Modifier.width(8.dp))
            InputField(
                state.inputText,
                state.showInputError,
                onTextChanged = onTextChanged,
                modifier = Modifier.weight(1f),
                onInputClick = onInputClick
            )
            // The two flags are checked independently. Both controls show when both are true, and
            // neither shows when both are false.
            if (state.showSendButton) SendButton(onSendClick)
            if (state.showSendProgress) SendProgress()
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Outlined text field that keeps its own copy of the text and reports only real text changes to
 * the caller.
 */
@Composable
private fun InputField(
    inputText: String,
    isError: Boolean,
    onTextChanged: (String) -> Unit,
    modifier: Modifier,
    onInputClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // Seeded from inputText only on the first composition. After that, a non-empty inputText is
    // ignored and the field shows its local copy.
    var textState by remember { mutableStateOf(inputText) }
    // Local text follows the external value once it has been cleared
    if (inputText.isEmpty()) {
        // For example, with textState "hi" and inputText "", the field resets to ""; with
        // inputText "abc", the field keeps showing "hi".
        textState = inputText
    }
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = AppTheme.textPrimary.getColor(),
        placeholderColor = AppTheme.textHint.getColor(),
        cursorColor = AppTheme.accentSecondary.getColor(),
        focusedBorderColor = AppTheme.borderFocused.getColor(),
        unfocusedBorderColor = AppTheme.borderUnfocused.getColor(),
        errorBorderColor = AppTheme.error.getColor(),
    )
    // The pressed state is read during composition, so onInputClick runs from the composition
    // body. It can run again on any recomposition while the press lasts.
    if (interactionSource.collectIsPressedAsState().value) {
        onInputClick()
    }
    // onTextChanged is called only when the new value differs from the local copy, and the local
    // copy is updated after that check either way.
    OutlinedTextField(
        value = textState,
        onValueChange = { value ->
            if (textState != value) onTextChanged(value)
            textState = value
        },
        modifier = modifier.fillMaxWidth().wrapContentHeight().defaultMinSize(minHeight = 40.dp)
            .padding(end = 8.dp).focusRequester(focusRequester),
        textStyle = AppTypography.bodyMedium(),
        placeholder = {
            Text(
                text = stringResource(string.chat_input_hint),
                color = colors.placeholderColor(true).value,
                style = AppTypography.bodyMedium()
            )
        },
        isError = isError,
        maxLines = 5,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(8.dp),
        colors = colors
    )
}

/**
 * The indicator is sized 40dp and then padded by 8dp, so the spinner itself draws at 24dp. That
 * keeps the row height the same as the field's 40dp minimum.
 */
@Composable
private fun SendProgress() {
    CircularProgressIndicator(
        modifier = Modifier.size(40.dp).padding(8.dp),
        color = AppTheme.accent.getColor(),
        strokeWidth = 2.dp
    )
}

/**
 * The send icon is tinted with the accent color, and animateContentSize smooths any size change
 * when it appears.
 */
@Composable
private fun SendButton(onSendClick: () -> Unit) {
    Image(
        painter = painterResource(drawable.ic_send),
        contentDescription = "",
        modifier = Modifier.animateContentSize()
            .clickableWithoutRipple(onClick = onSendClick),
        alignment = Alignment.CenterStart,
        colorFilter = ColorFilter.tint(AppTheme.accent.getColor())
    )
}

@Composable
private fun HorizontalSeparator() {
    // A full-width divider 1dp high.
    Spacer(
        modifier = Modifier.fillMaxWidth().height(1.dp).background(color = AppTheme.divider.getColor()),
    )
}

/**
 * Preview of the message being replied to: an accent bar, the reply-to line and a one-line
 * message, with a close icon in the top-end corner.
 */
@Composable
private fun QuoteBlock(onCloseClick: () -> Unit, replyToText: String, messageText: String) {
    Box(
        modifier = Modifier.animateContentSize().height(IntrinsicSize.Min),
    ) {
        // The close icon is drawn first in the Box, so the text row is laid over it. The 48dp end
        // padding on the reply-to line keeps that line clear of the icon.
        Image(
            painter = painterResource(drawable.ic_close),
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopEnd).padding(5.dp).clickableWithoutRipple(onClick = onCloseClick),
            alignment = Alignment.CenterStart,
            colorFilter = ColorFilter.tint(AppTheme.accentSecondary.getColor())
        )
        Row(
            modifier = Modifier.height(IntrinsicSize.Min).padding(vertical = 12.dp),
        ) {
            Spacer(Modifier.width(8.dp))
            // fillMaxHeight works here because the parent row has IntrinsicSize.Min height. This
            // makes the 2dp bar exactly as tall as the two text lines.
            Spacer(
                modifier = Modifier.fillMaxHeight().width(2.dp)
                    .background(color = AppTheme.quoteLine.getColor(), shape = RoundedCornerShape(2.dp)),
            )
            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier.wrapContentHeight().fillMaxWidth()
            ) {
                Text(
                    text = replyToText,
                    modifier = Modifier.fillMaxWidth().padding(end = 48.dp),
                    color = AppTheme.textAccent.getColor(),
                    style = AppTypography.bodySmall()
                )
                // Only the first line of the quoted message is shown, ending with an ellipsis if
                // it is longer.
                Text(
                    text = messageText,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.textPrimary.getColor(),
                    style = AppTypography.bodySmall(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * A 40dp round button with a down arrow. The offset moves it 8dp left and 24dp up from the
 * bottom-end corner it is aligned to.
 */
@Composable
private fun GoToLastMassageButton(modifier: Modifier, onScrollToLatestMessageClick: () -> Unit) {
    Box(
        modifier = modifier
            .offset((-8).dp, (-24).dp)
            .size(40.dp)
            .background(color = AppTheme.backgroundPrimary.getColor(), shape = CircleShape)
            .border(1.dp, AppTheme.divider.getColor(), CircleShape)
            .clickableWithoutRipple(shape = CircleShape) { onScrollToLatestMessageClick() }
    ) {
        Image(
            painter = painterResource(drawable.ic_arrow_down),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(AppTheme.textPrimary.getColor())
        )
    }
}

/**
 * Entry point for the screen. It forwards state and callbacks to the parts above and holds no
 * state of its own.
 */
@Composable
fun ChatScreen(
    state: ChatRenderState,
    chatListState: LazyListState,
    bottomNotificationState: State<String>,
    onReloadRetry: () -> Unit,
    onBackClick: () -> Unit,
    onSendClick: () -> Unit,
    onScrollToLatestMessageClick: () -> Unit,
    onInputTextChanged: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onQuoteCloseClick: () -> Unit,
    onAuthorClick: (String) -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (ChatPageErrorUIModel.Position) -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    onInputClick: () -> Unit,
    onMessageMenuClick: (String) -> Unit,
    onUnreadMessageSeparatorShow: () -> Unit,
    onLinkClick: (String) -> Unit,
    onChatEmptyShow: () -> Unit,
    onPremiumClick: () -> Unit,
    highlightItemState: State<ChatItemHighlightState>,
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = AppTheme.backgroundPrimary.getColor())
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // The top bar can be hidden independently of every body state.
        if (state.showTopBar) TopBar(state.title, onBackClick)
        // The reload error takes priority over reloading. In both of these states the input bar is
        // not shown.
        if (state.showReloadError) ErrorView(onRetryClick = onReloadRetry)
        else if (state.showReloading) ReloadProgress()
        else {
            // Both the empty view and the thread use weight(1f), so they fill the space between
            // the top bar and the input bar. That keeps the input bar at the bottom.
            if (state.items.items.isEmpty())
                ChatEmpty(
                    modifier = Modifier.weight(1f),
                    bottomNotificationState = bottomNotificationState,
                    messageText = state.emptyChatText,
                    onChatEmptyShow = onChatEmptyShow
                )
            else MessageThread(
                renderItems = state.items,
                modifier = Modifier.weight(1f),
                chatListState = chatListState,
                bottomNotificationState = bottomNotificationState,
                onDeleteClick = onDeleteClick,
                onReplyClick = onReplyClick,
                onReportClick = onReportClick,
                onAuthorClick = onAuthorClick,
                onScrolledToStart = onScrolledToStart,
                onScrolledToEnd = onScrolledToEnd,
                onPageLoadRetryClick = onPageLoadRetryClick,
                onScrollToLatestMessageClick = onScrollToLatestMessageClick,
                onQuotedMessageClick = onQuotedMessageClick,
                onTempBanClick = onTempBanClick,
                onPermanentBanClick = onPermanentBanClick,
                highlightItemState = highlightItemState,
                onMenuClick = onMessageMenuClick,
                onUnreadMessageSeparatorShow = onUnreadMessageSeparatorShow,
                onPremiumClick = onPremiumClick,
                onLinkClick = onLinkClick
            )
            // Placed after the body in the Column, so it always sits below the list or the empty
            // view.
            BottomInput(
                state.inputState,
                onSendClick,
                onInputTextChanged,
                onQuoteCloseClick,
                onInputClick
            )
        }
    }
}
