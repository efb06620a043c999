/*
 * Draws the rows of a chat list in Compose: ad banners, paging loaders and retry buttons, a
 * welcome note, an unread separator, deleted messages and full text messages. TextChatMessage is
 * the main path. It lays out an avatar, a TextMessageBubble and a MessageControls column side by
 * side, and the bubble draws the author line, an optional TextQuote and the tappable message text.
 * MessageControls holds the open state of the per-message menu and hands it to
 * MessageDropDownMenu, which picks entries from the self-message and permission flags and also
 * hosts the complaint menu. User actions are passed out through callback parameters, mostly keyed
 * by message or author id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as RString
import com.valvorix.common.common_ui.presentation.compose.common.ComplainsDropDownMenu
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuDelete
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuEdit
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuPermanentBan
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuTemporaryBan
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuotedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import compose.AppColorToken
import compose.AppTheme
import compose.AppTypography

/**
 * Shows a native ad as a full-width row between two 1 dp dividers; both the whole row and the
 * call-to-action button call model.onClick, so a tap anywhere on the ad reaches the same handler.
 */
@Composable
fun ChatAdNativeBanner(
    modifier: Modifier = Modifier,
    model: ChatAdNativeBannerUIModel
) = Column(
    modifier = modifier
        .padding(horizontal = 8.dp)
        .fillMaxWidth()
        .clickable { model.onClick() },
    verticalArrangement = Arrangement.spacedBy(8.dp)
) {
    Spacer(
        modifier = Modifier
            .background(AppTheme.divider.getColor())
            .height(1.dp)
            .fillMaxWidth()
    )
    Row {
        // The request asks the loader for a 32 dp square converted to pixels, matching the
        // displayed size, and Crop with the circle clip fills the round icon without distortion.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.icon)
                .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
                .build(),
            contentDescription = "",
            modifier = Modifier.size(32.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                // Weight 1f with one line and ellipsis lets a long title shrink, so the ad label
                // to its right keeps its full width.
                Text(
                    text = model.title,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.onSurface.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.titleSmall
                )
                Text(
                    text = stringResource(RString.string.ad_label),
                    color = AppTheme.secondary.getColor(),
                    style = AppTypography.bodySmall
                )
            }
            Row {
                // Takes the width left of the button; no maxLines is set, so long text wraps onto
                // more lines rather than being cut to one.
                Text(
                    text = model.text,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.tertiary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.bodyMedium
                )
                Spacer(modifier = Modifier.width(8.dp))
                val buttonShape = RoundedCornerShape(8.dp)
                // The background uses the same 8 dp shape as the clip, and the clip bounds
                // whatever the clickable draws after it, so colour and feedback share one rounded
                // outline.
                Box(
                    modifier = Modifier
                        .background(AppTheme.button.getColor(), buttonShape)
                        .clip(buttonShape)
                        .clickable { model.onClick() }
                ) {
                    // The 100 dp minimum width keeps a short button label from producing a tiny
                    // tap target, while longer labels still widen the button.
                    Text(
                        text = model.buttonText,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .defaultMinSize(minWidth = 100.dp),
                        color = AppTheme.onButton.getColor(),
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodySmall
                    )
                }
            }
        }
    }
    Spacer(
        modifier = Modifier
            .background(AppTheme.divider.getColor())
            .height(1.dp)
            .fillMaxWidth()
    )
}

/**
 * Loads a round 32 dp avatar and shows the placeholder drawable while it loads; the caller's
 * modifier goes before size and clip, so a clickable passed in covers the final 32 dp area.
 */
@Composable
fun ChatAvatar(modifier: Modifier = Modifier, url: String) =
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
            .placeholder(R.drawable.ic_avatar_placeholder)
            .build(),
        contentDescription = "",
        modifier = modifier.size(32.dp).clip(CircleShape),
        contentScale = ContentScale.Crop
    )

/**
 * Shows a 56 dp round retry button centred in a full-width row; a tap passes back the same
 * position it was given, so one handler can serve error rows at any position in the list.
 */
@Composable
fun ChatPagingError(
    position: ChatPageErrorUIModel.Position,
    onClick: (ChatPageErrorUIModel.Position) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // Background circle
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(AppTheme.surface.getColor(), shape = CircleShape)
                .clickable { onClick(position) },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_retry),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

/**
 * Fixed 56 dp row with a centred spinner; the error row's circle is also 56 dp tall, so swapping
 * loading for error keeps the row height unchanged.
 */
@Composable
fun ChatPagingLoading() = Box(
    Modifier
        .fillMaxWidth()
        .height(56.dp)
        .padding(12.dp),
    contentAlignment = Alignment.Center
) {
    CircularProgressIndicator(
        color = AppTheme.loader.getColor(),
        strokeWidth = 3.dp
    )
}

/**
 * The background is applied before the padding, so the 8 dp inset lies inside the rounded surface
 * rather than around it.
 */
@Composable
fun ChatWelcomeMessage(
    modifier: Modifier,
    messageText: String
) = Box(
    modifier = modifier
        .background(
            color = AppTheme.surface.getColor(),
            RoundedCornerShape(8.dp)
        )
        .padding(8.dp)
) {
    Text(
        text = messageText,
        color = AppTheme.onSurface.getColor(),
        style = AppTypography.bodyMedium
    )
}

/**
 * Lays out a deleted message in the same columns as a live one: 32 dp avatar, flexible bubble, and
 * a 40 dp spacer standing in for the 40 dp MessageControls column, so deleted and live bubbles end
 * at the same edge.
 */
@Composable
fun DeletedChatMessage(
    message: DeletedChatMessageUIModel,
    modifier: Modifier,
    onAuthorClick: (String) -> Unit,
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .padding(horizontal = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp)
) {
    // The avatar stays tappable on deleted messages and still reports the author id.
    ChatAvatar(
        modifier = Modifier.clickable(shape = CircleShape) { onAuthorClick(message.author.id) },
        url = message.author.icon
    )
    DeletedChatMessageBubble(
        modifier = Modifier.weight(1f),
        text = message.text,
        selfMessage = message.selfMessage
    )
    Spacer(modifier = Modifier.width(40.dp))
}

/**
 * Self messages use the accent background with onAccent text, others use surface with onSurface,
 * the same pairing TextMessageBubble uses.
 */
@Composable
internal fun DeletedChatMessageBubble(modifier: Modifier, text: String, selfMessage: Boolean) =
    Box(
        modifier = modifier
            .background(
                color = if (selfMessage) AppTheme.accent.getColor()
                else AppTheme.surface.getColor(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp)
    ) {
        val textColor = if (selfMessage) AppTheme.onAccent.getColor()
        else AppTheme.onSurface.getColor()
        Text(
            text = text,
            color = textColor,
            style = AppTypography.bodyMedium
        )
    }

/**
 * Builds the 40 dp column of per-message buttons: a more button that opens the action menu and a
 * reply button. The open state lives here and is passed to MessageDropDownMenu as a MutableState,
 * so that menu can close itself on dismiss.
 */
@Composable
internal fun MessageControls(
    selfMessage: Boolean,
    currentUserCanDeleteAnyMessage: Boolean,
    currentUserCanBanAnyUser: Boolean,
    messageId: String,
    messageAuthorId: String,
    modifier: Modifier,
    onDeleteClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onReplyClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    onMenuClick: (String) -> Unit,
) = Column(
    modifier = modifier
        .width(40.dp)
        .padding(horizontal = 4.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // remember keeps the flag per message row across recompositions; it starts closed each time
    // the row enters composition.
    val showMenu = remember { mutableStateOf(false) }
    // Menu
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable {
                // onMenuClick runs before the menu opens, so the caller learns which message was
                // tapped in the same click that shows the menu.
                onMenuClick(messageId)
                showMenu.value = true
            }
            .size(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_more),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
    // Reply
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable { onReplyClick(messageId) }
            .size(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_reply),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
    // Composed after the two buttons inside this column, so the dropdown is positioned against the
    // controls column.
    MessageDropDownMenu(
        expanded = showMenu,
        selfMessage = selfMessage,
        currentUserCanDeleteAnyMessage = currentUserCanDeleteAnyMessage,
        currentUserCanBanAnyUser = currentUserCanBanAnyUser,
        messageAuthorId = messageAuthorId,
        messageId = messageId,
        onDeleteClick = onDeleteClick,
        onReportClick = onReportClick,
        onTempBanClick = onTempBanClick,
        onPermanentBanClick = onPermanentBanClick,
    )
}

/**
 * Chooses menu entries from three flags. Delete shows for one's own message or when the user may
 * delete any message; the DropDownMenuEdit entry shows only for others' messages; both ban entries
 * need ban rights and someone else's message. Example: a user with both rights opening another
 * user's message sees four entries, while the same user on their own message sees only Delete.
 */
@Composable
fun MessageDropDownMenu(
    expanded: MutableState<Boolean>,
    selfMessage: Boolean,
    currentUserCanDeleteAnyMessage: Boolean,
    currentUserCanBanAnyUser: Boolean,
    messageAuthorId: String,
    messageId: String,
    onDeleteClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
) {
    // Holds the open state of the complaint menu, which is composed outside the main dropdown so
    // it can stay shown after the main menu's content is removed.
    val showComplainsDropDownMenu = remember { mutableStateOf(false) }
    // Dismissal sets the shared flag to false, the same state MessageControls sets to true on a
    // tap, and the negative 50 dp y offset moves the menu up from where it would otherwise open.
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.background(AppTheme.menuBackground.getColor()),
        offset = DpOffset(0.dp, (-50).dp)
    ) {
        if (selfMessage || currentUserCanDeleteAnyMessage) {
            DropDownMenuDelete(
                onClick = remember(expanded, onDeleteClick, messageId) {
                    ChatMessageViewMessageDropDownMenuClosure2x1x1(expanded, onDeleteClick, messageId)
                }
            )
        }
        if (!selfMessage) {
            DropDownMenuEdit(
                onClick = remember(expanded) {
                    ChatMessageViewMessageDropDownMenuClosure2x2x1(expanded, showComplainsDropDownMenu)
                }
            )
        }
        // Ban
        if (currentUserCanBanAnyUser && !selfMessage) {
            DropDownMenuTemporaryBan(
                onClick = remember(expanded, onTempBanClick, messageAuthorId) {
                    ChatMessageViewMessageDropDownMenuClosure2x3x1(expanded, onTempBanClick, messageAuthorId)
                }
            )
            DropDownMenuPermanentBan(
                onClick = remember(expanded, onPermanentBanClick, messageAuthorId) {
                    ChatMessageViewMessageDropDownMenuClosure2x4x1(expanded, onPermanentBanClick, messageAuthorId)
                }
            )
        }
    }
    // Reports go out with the message id captured here and the reason chosen in the complaint
    // menu.
    ComplainsDropDownMenu(
        expanded = showComplainsDropDownMenu,
        onClick = { reason ->
            onReportClick(messageId, reason)
        }
    )
}

/**
 * Draws one text message row: avatar, a bubble taking the free width, and the controls column
 * centred vertically, with the callbacks passed straight through to the children. When
 * startHighlight is true the row briefly bounces in scale.
 */
@Composable
fun TextChatMessage(
    modifier: Modifier,
    message: TextChatMessageUIModel,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onMenuClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    startHighlight: Boolean = false
) {
    // Starts at 1f, the resting scale, so rows that never highlight draw at normal size.
    val scale = remember { Animatable(1f) }
    if (startHighlight) {
        // The constant key makes the effect run once while startHighlight stays true; if the flag
        // turns false and then true again, the effect leaves and re-enters composition and the
        // bounce replays.
        LaunchedEffect(key1 = "highlight") {
            // Springs up to 110 percent and then back to 100 percent in sequence; a damping ratio
            // of 0.5 lets each leg overshoot slightly before settling.
            scale.animateTo(1.1f, animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f))
            scale.animateTo(1f, animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f))
        }
    }
    // Intrinsic min height gives the row one definite height, the largest minimum height among its
    // children, so the centred controls column has a fixed height to centre in.
    Row(
        modifier = modifier
            .optional(startHighlight) { this.scale(scale.value) }
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ChatAvatar(
            modifier = Modifier.clickable(shape = CircleShape) { onAuthorClick(message.author.id) },
            url = message.author.icon
        )
        TextMessageBubble(
            message = message,
            modifier = Modifier.weight(1f),
            onQuotedMessageClick = onQuotedMessageClick,
            onAuthorClick = onAuthorClick,
            onPremiumClick = onPremiumClick,
            onLinkClick = onLinkClick,
        )
        MessageControls(
            selfMessage = message.selfMessage,
            currentUserCanDeleteAnyMessage = message.currentUserCanDeleteAnyMessage,
            currentUserCanBanAnyUser = message.currentUserCanBanAnyUser,
            messageId = message.entityId,
            messageAuthorId = message.author.id,
            modifier = Modifier.align(Alignment.CenterVertically),
            onDeleteClick = onDeleteClick,
            onReportClick = onReportClick,
            onReplyClick = onReplyClick,
            onTempBanClick = onTempBanClick,
            onPermanentBanClick = onPermanentBanClick,
            onMenuClick = onMenuClick
        )
    }
}

/**
 * Draws the message bubble: an author line with date, an optional quote, then the message text.
 * Own messages get the accent background with onAccent text and date; others get surface with
 * onSurface text and a secondary date.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TextMessageBubble(
    message: TextChatMessageUIModel,
    modifier: Modifier,
    onQuotedMessageClick: (String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    val backGroundColor = if (message.selfMessage) AppTheme.accent.getColor()
    else AppTheme.surface.getColor()
    // The 64 dp minimum height matches the two 32 dp buttons stacked in MessageControls, so even a
    // one-line message is as tall as its controls.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = 64.dp)
            .background(backGroundColor, RoundedCornerShape(8.dp))
            .padding(8.dp)
    ) {
        val textColor =
            if (message.selfMessage) AppTheme.onAccent.getColor() else AppTheme.onSurface.getColor()
        // Author name
        Row(modifier = Modifier.fillMaxWidth()) {
            // Weight 1f gives the name the width left after the date, and FlowRow wraps name
            // entries and the premium icon onto more lines when they don't fit, so the date is not
            // pushed out.
            FlowRow(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // Each entry of splitName is its own clickable Text, so FlowRow can break between
                // entries, and every piece opens the same author.
                message.author.splitName.forEach {
                    Text(
                        text = it,
                        modifier = Modifier.clickable(shape = RoundedCornerShape(6.dp)) {
                            onAuthorClick(message.author.id)
                        },
                        color = textColor,
                        style = AppTypography.titleSmall
                    )
                }
                // The premium icon is tinted with the message's premiumIconColor token rather than
                // the text colour, and tapping it calls onPremiumClick without any id.
                if (message.author.hasActivePremium) {
                    Image(
                        painter = painterResource(R.drawable.ic_premium),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            onPremiumClick()
                        },
                        colorFilter = ColorFilter.tint(message.premiumIconColor.getColor())
                    )
                }
            }
            val timeColor =
                if (message.selfMessage) AppTheme.onAccent.getColor() else AppTheme.secondary.getColor()
            horizontalSpace(5.dp)
            Text(
                text = message.date,
                modifier = Modifier.wrapContentWidth(),
                color = timeColor,
                style = AppTypography.bodySmall
            )
        }
        // Quoted message
        if (message.chatQuotedMessage != null) {
            // The quote and its 8 dp gap appear only when a quoted message exists; the null check
            // lets Kotlin smart cast the property to non-null for TextQuote.
            Spacer(modifier = Modifier.height(8.dp))
            TextQuote(
                quotedMessage = message.chatQuotedMessage,
                selfMessage = message.selfMessage,
                onQuotedMessageClick = onQuotedMessageClick,
                premiumIconColor = message.premiumIconColor,
                onPremiumClick = onPremiumClick
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Message text
        SelectionContainer {
            // SelectionContainer makes the text selectable while ClickableText still receives
            // taps, and ClickableText hands onClick the character offset that was tapped.
            ClickableText(
                text = message.annotatedText,
                style = AppTypography.bodyMedium.copy(color = textColor),
                onClick = remember(message, onLinkClick) {
                    // The handler is remembered with message and onLinkClick as keys, so it is
                    // rebuilt only when the message or the callback changes.
                    ChatMessageViewTextMessageBubbleClosure1x2x1x1(message, onLinkClick)
                }
            )
        }
    }
}

/**
 * Draws a quoted message as a 2 dp vertical bar followed by the author line and text; the whole
 * quote opens the original through onQuotedMessageClick unless the quote is marked deleted.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TextQuote(
    quotedMessage: ChatQuotedMessageUIModel,
    selfMessage: Boolean,
    onQuotedMessageClick: (String) -> Unit,
    premiumIconColor: AppColorToken,
    onPremiumClick: () -> Unit
) {
    val lineColor =
        if (selfMessage) AppTheme.onAccent.getColor() else AppTheme.quote.getColor()
    // Intrinsic min height fixes the row to the text column's height, which lets the fillMaxHeight
    // bar stretch exactly alongside the quote.
    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp)
                .background(lineColor, RoundedCornerShape(2.dp))
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .let {
                    // A deleted quoted message can't be opened
                    if (!quotedMessage.deleted) {
                        // The quoted message's id, not the current message's id, goes to the
                        // callback.
                        it.clickable(shape = RoundedCornerShape(6.dp)) { onQuotedMessageClick(quotedMessage.id) }
                    } else {
                        it
                    }
                }
        ) {
            val textColor =
                if (selfMessage) AppTheme.onAccent.getColor() else AppTheme.onSurface.getColor()
            // On own messages the author and the text both use onAccent to stay readable on the
            // accent background; otherwise the author is dimmed to secondary.
            val authorColor =
                if (selfMessage) AppTheme.onAccent.getColor() else AppTheme.secondary.getColor()
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                quotedMessage.splitAuthorName.forEach {
                    Text(
                        text = it,
                        color = authorColor,
                        style = AppTypography.bodySmall
                    )
                }
                if (quotedMessage.authorHasActivePremium) {
                    Image(
                        painter = painterResource(R.drawable.ic_premium),
                        colorFilter = ColorFilter.tint(premiumIconColor.getColor()),
                        contentDescription = null,
                        modifier = Modifier.clickable
                        { onPremiumClick() }
                    )
                }
            }
            SelectionContainer {
                // No maxLines is set, so Ellipsis applies only when height is constrained;
                // animateContentSize animates the height when the quoted text changes length.
                Text(
                    text = quotedMessage.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.bodyMedium
                )
            }
        }
    }
}

/**
 * Draws the unread messages label followed by a line filling the rest of the width, and reports
 * that the separator was shown.
 */
@Composable
fun UnreadMessageSeparator(onUnreadMessageSeparatorShow: () -> Unit) {
    // The constant key makes the callback fire once each time the separator enters composition,
    // not on every recomposition; if it leaves composition and returns, it fires again.
    LaunchedEffect(key1 = "UnreadMessageSeparator") {
        onUnreadMessageSeparatorShow()
    }
    Row(
        modifier = Modifier.padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = stringResource(RString.string.unread_messages),
            color = AppTheme.unread.getColor(),
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.bodyMedium
        )
        Spacer(modifier = Modifier.width(8.dp))
        // fillMaxWidth here takes only the width left after the label and the 8 dp gap, because
        // Row measures unweighted children in order.
        Spacer(
            modifier = Modifier.fillMaxWidth().height(1.dp)
                .background(AppTheme.unread.getColor())
        )
    }
}
