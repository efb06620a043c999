/*
 * Draws a match-center row as a draggable content row laid over a row of menu buttons. The drag
 * state holds two anchors and is shared by the user's drag, the offset that moves the row, and the
 * one-off hint animation. The menu buttons and the row's tap only hand the model or its match id
 * to the caller's callbacks, so favourite, subscription and calendar state change only when the
 * caller supplies a new model. MatchShortTeaserItemData decides which of the score, date, live
 * minute and status lines appear in the middle column.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.compose_model.DragAnchors
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * One match row of the match center. Swiping it to the start opens a menu behind it (favourite,
 * notifications and, while the match is still to come, device calendar); a tap opens the match.
 * With showSwipeAnim the row slides the menu open once and back, then reports onSwipeAnimationEnd.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MatchShortTeaserItemView(
    modifier: Modifier = Modifier,
    matchShortUiModel: MatchShortTeaserUIModel,
    showSwipeAnim: Boolean = false,
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit = MatchTeaserItemViewMatchShortTeaserItemViewClosure2,
    onSwipeAnimationEnd: () -> Unit = MatchTeaserItemViewMatchShortTeaserItemViewClosure,
    onItemSwipeClick: (String) -> Unit = MatchTeaserItemViewMatchShortTeaserItemViewClosure3,
    onHeaderSubscribeClick: (String) -> Unit = MatchTeaserItemViewMatchShortTeaserItemViewClosure3,
    onHeaderAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit = MatchTeaserItemViewMatchShortTeaserItemViewClosure4,
) {
    // 144dp is the width of three 48dp menu buttons, converted to pixels for the drag anchors.
    val dragEndPoint = 144.dp.dpToPx()
    // The state is remembered without keys, so it survives recomposition and keeps its position. A
    // fling faster than dragEndPoint pixels per second settles at the next anchor, whatever the
    // positional threshold says.
    val dragState = remember {
        AnchoredDraggableState(
            initialValue = DragAnchors.DEFAULT,
            positionalThreshold = MatchTeaserItemViewMatchShortTeaserItemViewDragStateClosure1x1,
            velocityThreshold = { dragEndPoint.toFloat() },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
        )
    }
    // The anchors are set on the first composition and set again only when the pixel value
    // changes, for example when the density changes.
    remember(dragEndPoint) {
        dragState.updateAnchors(DraggableAnchors(MatchTeaserItemViewMatchShortTeaserItemViewClosure6x1x1(dragEndPoint)))
    }
    // Each animateTo suspends until it is done, so the row opens fully, then closes, and only then
    // is the end reported. If the flag changes or the row leaves the composition part-way through,
    // the effect is cancelled and onSwipeAnimationEnd is not called.
    LaunchedEffect(showSwipeAnim) {
        if (showSwipeAnim) {
            dragState.animateTo(DragAnchors.MENU_OPENED)
            dragState.animateTo(DragAnchors.DEFAULT)
            onSwipeAnimationEnd()
        }
    }
    // The menu row is drawn first and the content row second, so the content covers the menu until
    // it is dragged aside.
    Box(modifier = modifier.fillMaxWidth()) {
        // matchParentSize gives the menu the content row's height without adding to the Box's
        // size. Arrangement.End puts the buttons at the end of the row, where the dragged content
        // uncovers them.
        Row(
            modifier = Modifier.matchParentSize().backgroundMain(matchShortUiModel.backgroundType),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon shows the model's current state. The tap hands the model to the callback,
            // and the icon changes only when a new model arrives.
            MenuButton(
                icon = if (matchShortUiModel.isFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite,
                onClick = MatchTeaserItemViewMatchShortTeaserItemViewClosure7x1x1x1x1(onFavoriteClick, matchShortUiModel),
            )
            MenuButton(
                icon = if (matchShortUiModel.isSubscribed) R.drawable.ic_notification_read else R.drawable.ic_notification,
                onClick = MatchTeaserItemViewMatchShortTeaserItemViewClosure7x1x3x1x1(onHeaderSubscribeClick, matchShortUiModel),
            )
            // When the calendar button is hidden, only two buttons sit at the end of the row, but
            // the drag anchor stays at 144dp.
            if (matchShortUiModel.isShowSaveToDeviceCalendar) {
                MenuButton(
                    icon = if (matchShortUiModel.isSavedToDeviceCalendar) R.drawable.ic_calendar_mark else R.drawable.ic_calendar,
                    onClick = MatchTeaserItemViewMatchShortTeaserItemViewClosure7x1x5x1x1(onHeaderAddToCalendarClick, matchShortUiModel),
                )
            }
        }
        // The offset is applied before the background, so the opaque background moves with the
        // content. The tap passes the match id, not the model.
        MatchShortTeaserItemData(
            modifier = Modifier
                .offset(MatchTeaserItemViewMatchShortTeaserItemViewClosure7x3x1x1(dragState))
                .anchoredDraggable(dragState, Orientation.Horizontal)
                .backgroundMain(matchShortUiModel.backgroundType)
                .clickable { onItemSwipeClick(matchShortUiModel.matchId) },
            model = matchShortUiModel,
        )
    }
}

@Composable
private fun MenuButton(icon: Int, onClick: () -> Unit) {
    // The 48dp touch box around a 24dp icon sets each button's width, which dragEndPoint relies
    // on.
    Box(
        modifier = Modifier.width(48.dp).height(48.dp).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(24.dp))
    }
}

/**
 * The row itself: home name and logo, then the score (or start time, live minute and status),
 * then away logo and name.
 */
@Composable
internal fun MatchShortTeaserItemData(modifier: Modifier = Modifier, model: MatchShortTeaserUIModel) {
    // The row's height is fixed at 48dp, so a team name with a second line must fit inside it.
    Row(
        modifier = modifier.fillMaxWidth().height(48.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both name columns have weight 1, so the 72dp middle column stays centred whatever the
        // name lengths.
        TeamName(Modifier.weight(1f), model.homeTeamName, model.homeTeamNameSecond, model.isShowHomeNameSecondPart, model.isShowHomeWonDuel, TextAlign.End)
        TeamIcon(model.homeTeamIcon)
        Column(modifier = Modifier.width(72.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (model.isShowScore) {
                Text(text = model.score, color = AppTheme.primaryText().getColor(), style = AppTypography.bodyStyle(), maxLines = 1)
            }
            // The date replaces a hidden score, so it always shows when there is no score. With
            // isShowDate and isShowScore both true, the score and the date are stacked.
            if (model.isShowDate || !model.isShowScore) {
                Text(text = model.date, color = AppTheme.secondaryText().getColor(), style = AppTypography.labelStyle(), maxLines = 1)
            }
            // The live minute wins over the status. The status appears only when no live minute is
            // shown.
            if (model.isShowLiveMinute) {
                Text(text = model.liveMinute, color = AppTheme.liveTextColor().getColor(), style = AppTypography.labelStyle(), maxLines = 1)
            } else if (model.isShowStatus) {
                Text(text = model.statusText, color = AppTheme.secondaryText().getColor(), style = AppTypography.labelStyle(), maxLines = 1)
            }
        }
        TeamIcon(model.awayTeamIcon)
        TeamName(Modifier.weight(1f), model.awayTeamName, model.awayTeamNameSecond, model.isShowAwayNameSecondPart, model.isShowAwayWonDuel, TextAlign.Start)
    }
}

@Composable
private fun TeamName(modifier: Modifier, first: String, second: String, showSecond: Boolean, wonDuel: Boolean, align: TextAlign) {
    Column(modifier = modifier.padding(horizontal = 8.dp)) {
        // The winner's colour is applied to both lines of the name.
        val color = if (wonDuel) AppTheme.accent().getColor() else AppTheme.primaryText().getColor()
        Text(text = first, color = color, style = AppTypography.bodyStyle(), textAlign = align, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.fillMaxWidth())
        if (showSecond) {
            Text(text = second, color = color, style = AppTypography.bodyStyle(), textAlign = align, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun TeamIcon(url: String) {
    // The image is a fixed 24dp square, so a logo that loads late does not shift the names or the
    // score.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .placeholder(R.drawable.ic_team_logo_placeholder)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier.size(24.dp),
    )
}
