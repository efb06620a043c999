/*
 * Renders a horizontally scrolling pair of match cards: a status card with a title, an optional
 * live countdown and stadium details, and an optional referees card. AboutMatchWidget owns the
 * scroll state and a shared height value. Each card reports its laid-out height through
 * onGloballyPositioned, the widget keeps the largest, and the next composition fixes both cards to
 * that height so they line up. Tappable names and icons pass a tag id up through the single
 * onTagClick callback. CountDown computes its text once on first composition and, when asked,
 * refreshes it every second from a coroutine tied to the composition, while RoundIcon loads
 * circular 40 dp images.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import android.content.res.Resources
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.background
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableOnce
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberIntSizeState
import com.valvorix.common.common_ui.presentation.compose.extensions.simpleClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.storeSize
import com.valvorix.common.common_ui.presentation.compose.toComposeColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchRefereesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchStatusUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import compose.AppColors
import compose.AppTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun AboutMatchWidget(
    modifier: Modifier = Modifier,
    model: AboutMatchWidgetUIModel,
    onTagClick: (String) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Kept as a MutableState object rather than a delegated var because nestedHorizontalScroll
    // takes the state itself, while horizontalScroll takes only its current value.
    val scrollEnabledState: MutableState<Boolean> = remember { mutableStateOf(true) }
    // 0.dp means no card has reported a height yet, so the cards wrap their content. The value
    // only ever grows through maxOf, so a card whose content later shrinks keeps the earlier,
    // larger height.
    var itemsHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // Filled by storeSize with the Row's size in pixels; MainItem reads its width when it is the
    // only card.
    val containerSize = rememberIntSizeState()

    Row(modifier = modifier
        .fillMaxWidth()
        .horizontalScroll(scrollState, scrollEnabledState.value)
        .nestedHorizontalScroll(scrollState, scrollEnabledState)
        .storeSize(containerSize)
    ) {
        // Worked example: the status card measures 180 dp and the referees card 220 dp. On the
        // first pass both wrap, the callbacks raise itemsHeight to 220, and recomposition fixes
        // both at 220. The next callbacks report 220, maxOf leaves the value unchanged, and the
        // recompositions stop.
        MainItem(
            // Without referees the item takes the whole measured width of the row
            modifier = if (model.refereesUIModel != null) {
                // The passed-in modifier applies only to the outer Row; each card starts from a
                // fresh Modifier.
                Modifier
                    .width(240.dp)
            } else {
                Modifier
                    .width(pxToDp(containerSize.value.width))
            }.let {
                // Once a height is known the card is forced to it, so shorter content leaves free
                // space, which MainItem's weighted spacer takes up.
                if (itemsHeight == 0.dp) it.wrapContentHeight()
                else it.height(itemsHeight)
            }.onGloballyPositioned { layoutCoordinates ->
                // Both items take the height of the tallest one
                itemsHeight = maxOf(
                    itemsHeight,
                    with(density) { layoutCoordinates.size.height.toDp() }
                )
            },
            model = model.statusUIModel,
            onTagClick = onTagClick,
        )
        // The gap and the referees card appear only with referees data. Its size logic mirrors the
        // status card's, so both settle on the same height.
        if (model.refereesUIModel != null) {
            Spacer(
                modifier = Modifier
                    .width(10.dp)
            )

            RefereesItem(
                modifier = Modifier
                    .width(240.dp)
                    .let {
                        if (itemsHeight == 0.dp) it.wrapContentHeight()
                        else it.height(itemsHeight)
                    }.onGloballyPositioned { layoutCoordinates ->
                        itemsHeight = maxOf(
                            itemsHeight,
                            with(density) { layoutCoordinates.size.height.toDp() }
                        )
                    },
                model = model.refereesUIModel,
                onTagClick = onTagClick,
            )

        }
    }
}

/**
 * The text comes from DateTimeUIUtils.countDownText, given startTime and a plural lookup.
 */
@Composable
private fun CountDown(
    modifier: Modifier = Modifier,
    startTime: Long,
    startCountDown: Boolean,
) {
    val resources: Resources = LocalContext.current.resources
    // The number is passed both as the quantity that picks the plural form and as the format
    // argument. For example, 3 selects the "other" form in English and fills its placeholder with
    // 3.
    val getStringRes: (resId: Int, arg: Int) -> String = { resId: Int, arg: Int ->
        resources.getQuantityString(
            /* id = */
            resId,
            /* quantity = */
            arg,
            /* ...formatArgs = */
            arg
        )
    }
    // Remembered without keys, so a different startTime passed on a later recomposition does not
    // reset this text; only the loop below updates it.
    var textState by remember {
        mutableStateOf(
            DateTimeUIUtils.countDownText(
                startTime,
                getStringRes,
            )
        )
    }
    Text(
        text = textState,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.counter.copy(
            brush = Brush.linearGradient(
                listOf(
                    AppColors.gradientStart.toComposeColor(),
                    AppColors.gradientEnd.toComposeColor(),
                )
            )
        ),
    )
    if (startCountDown) {
        // With a constant key the effect starts once when startCountDown becomes true and survives
        // recompositions, and its block keeps the startTime captured at launch. If startCountDown
        // turns false, the effect leaves the composition and its coroutine is cancelled. The
        // isActive check and the cancellable delay both end the loop.
        LaunchedEffect("about_match_widget_count_down") {
            while (isActive) {
                textState = DateTimeUIUtils.countDownText(
                    startTime,
                    getStringRes,
                )
                // Each tick recomputes the text from startTime instead of counting down a stored
                // value, so late ticks do not add up to drift.
                delay(1000L)
            }
        }
    }
}

/**
 * The modifier from AboutMatchWidget supplies the card's width and shared height; the rounded
 * background and 16 dp padding are added inside it.
 */
@Composable
private fun MainItem(
    modifier: Modifier = Modifier,
    model: AboutMatchStatusUIModel,
    onTagClick: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .background(BackgroundMainType.ROUNDED)
            .padding(16.dp)
    ) {
        Text(
            text = model.title,
            color = AppColors.textPrimary.toComposeColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.header,
        )
        // startTime is read only when showTimer is true.
        if (model.showTimer) {
            Spacer(
                modifier = Modifier
                    .height(5.dp)
            )
            CountDown(
                modifier = Modifier
                    .wrapContentSize(),
                startTime = model.startTime.requireValue(),
                startCountDown = model.startCountDown,
            )
        }
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        // An empty stadium string hides both the line and its 5 dp gap below.
        if (model.stadiumItem.isNotEmpty()) {
            Text(
                text = model.stadiumItem,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickableOnce {
                        onTagClick.invoke(model.stadiumTagId)
                    },
                color = AppColors.textPrimary.toComposeColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTypography.body,
            )
            Spacer(
                modifier = Modifier
                    .height(5.dp)
            )
        }
        // When the card is stretched to the shared height, this spacer takes the leftover space
        // and pushes the capacity and visitors lines to the bottom. While the card wraps its
        // content, there is nothing left for it to take.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        if (model.stadiumCapacityItem.isNotEmpty()) {
            Text(
                text = model.stadiumCapacityItem,
                color = AppColors.textSecondary.toComposeColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.body,
            )
        }
        if (model.stadiumVisitorsItem.isNotEmpty()) {
            Text(
                text = model.stadiumVisitorsItem,
                color = AppColors.textSecondary.toComposeColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.body,
            )
        }

    }
}

/**
 * Sections: a header, the main referee row with one or two icons, the assistants joined by commas,
 * and the reserve. Each name is tappable only when its tagId is not empty.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RefereesItem(
    modifier: Modifier = Modifier,
    model: AboutMatchRefereesUIModel,
    onTagClick: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .background(BackgroundMainType.ROUNDED)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.z8),
            color = AppColors.textPrimary.toComposeColor(),
            maxLines = 2,
            style = AppTypography.header,
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        model.main?.let { referee ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This icon shows drawable d1 while loading and when loading fails; the optional
                // second icon gets no placeholder.
                RoundIcon(
                    modifier = Modifier
                        .simpleClickable {
                            onTagClick.invoke(referee.tagId)
                        },
                    url = referee.icon,
                    placeholderId = ResourcesR.drawable.d1,
                )
                // The second icon and its 4 dp gap are shown only for a non-empty URL.
                if (referee.secondIcon.isNotEmpty()) {
                    HorizontalSpacer(4.dp)
                    RoundIcon(
                        url = referee.secondIcon,
                    )
                }
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
                Text(
                    text = referee.title,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .optional(referee.tagId.isNotEmpty()) {
                            clickableOnce {
                                onTagClick.invoke(referee.tagId)
                            }
                        },
                    color = AppColors.textPrimary.toComposeColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTypography.body,
                )
            }
        }
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        if (model.assistants.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The separator is its own Text after every assistant except the last, so FlowRow
                // can wrap between names. For example, three assistants give "A, B, C" with two
                // separators.
                model.assistants.forEachIndexed { index, referee ->
                    Text(
                        text = referee.title,
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .optional(referee.tagId.isNotEmpty()) {
                                clickableOnce {
                                    onTagClick.invoke(referee.tagId)
                                }
                            },
                        color = AppColors.textPrimary.toComposeColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.body,
                    )
                    if (index != model.assistants.lastIndex) {
                        Text(
                            text = ", ",
                            modifier = Modifier
                                .wrapContentSize(),
                            color = AppColors.textPrimary.toComposeColor(),
                            maxLines = 1,
                            style = AppTypography.body,
                        )
                    }
                }
            }
            // This label appears only together with a non-empty assistants list.
            Text(
                text = stringResource(id = R.string.y8),
                color = AppColors.textSecondary.toComposeColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body,
            )
        }
        // The reserve block, with its 10 dp gap above, is shown only when reserve is not null.
        model.reserve?.let { reserve ->
            Spacer(
                modifier = Modifier
                    .height(10.dp)
            )
            Text(
                text = reserve.title,
                modifier = Modifier
                    .optional(reserve.tagId.isNotEmpty()) {
                        clickableOnce {
                            onTagClick.invoke(reserve.tagId)
                        }
                    },
                color = AppColors.textPrimary.toComposeColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.body,
            )
            Text(
                text = stringResource(id = R.string.h5),
                color = AppColors.textSecondary.toComposeColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body,
            )
        }
    }
}

@Composable
private fun RoundIcon(
    modifier: Modifier = Modifier,
    url: String,
    placeholderId: Int? = null,
) {
    // The decode size is the 40 dp display size converted to pixels, so Coil does not decode the
    // image larger than it is drawn.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .size(Size(dpToPx(40.dp), dpToPx(40.dp)))
    // The Builder methods change the builder they are called on, so their return values can be
    // dropped. With a null placeholderId, no placeholder or error drawable is set.
    if (placeholderId != null) {
        request.placeholder(placeholderId).error(placeholderId)
    }
    AsyncImage(
        model = request.build(),
        contentDescription = "",
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
