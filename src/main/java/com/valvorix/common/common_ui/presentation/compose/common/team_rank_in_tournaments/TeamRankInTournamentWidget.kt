/*
 * Renders a card with a title, a tournament selector and a horizontally scrollable rank chart
 * drawn on a Canvas. The selector row and TournamentsDropDownMenu share one expanded state, and
 * the menu receives the row's measured width in dp; picking an item reports its id through
 * onTournamentSelected. The chart is painted in layers by the DrawScope helpers: background, grid
 * lines, connecting lines, point boxes, then year labels. Each layer lays out the model's points
 * in 64dp columns, with column i centred at 32dp + i·64dp.
 */
package com.valvorix.common.common_ui.presentation.compose.common.team_rank_in_tournaments

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.TournamentsDropDownMenu
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.containerDefaultMixedBlackAndSecondBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel.DataPoint
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel.DataPoint.EmptyPoint
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel.TeamRankPoint
import compose.AppTheme
import compose.AppTypography
import kotlin.math.max

/**
 * Shows only what is in the model: selectedTournamentName, tournaments and points. Changing the
 * selection is left to the caller through onTournamentSelected, which receives the chosen item's
 * id.
 */
@Composable
fun TeamRankInTournamentWidget(
    model: TeamRankInTournamentUIModel,
    onTournamentSelected: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .containerDefaultMixedBlackAndSecondBackground(BackgroundMainType.ROUNDED),
    ) {
        Text(
            text = stringResource(StringsR.string.team_rank_on_tournaments),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            color = AppTheme.textPrimary.toColor(),
            style = AppTypography.captionM,
        )

        Spacer(
            modifier = Modifier.height(8.dp),
        )

        // This stays a MutableState object rather than a delegated var because the same instance
        // is handed to TournamentsDropDownMenu. Clicking the row sets it to true, and the arrow
        // icon reads it.
        val expanded = remember { mutableStateOf(false) }
        // Starts at 0.dp and is updated by onGloballyPositioned after layout, so the menu gets the
        // real width only once the Box has been placed.
        var componentWidth by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current

        // The width measured here is the Box's own width after its 8dp horizontal padding, and it
        // is converted to dp with the current density.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 8.dp)
                .onGloballyPositioned { coordinates ->
                    componentWidth = with(density) { coordinates.size.width.toDp() }
                },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.backgroundSecondary.toColor())
                    .border(
                        Dp.Hairline,
                        AppTheme.outlinePrimary.toColor(),
                        RoundedCornerShape(8.dp),
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .appClickable { expanded.value = true }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            ) {
                Text(
                    text = model.selectedTournamentName,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.textSecondary.toColor(),
                    style = AppTypography.bodyS,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The icon swaps between up and down triangles depending on expanded.
                Icon(
                    painter = if (expanded.value) {
                        painterResource(id = R.drawable.ic_triangle_up)
                    } else {
                        painterResource(id = R.drawable.ic_triangle_down)
                    },
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.iconInactive.toColor(),
                )
            }

            // The menu sits inside the same Box as the row, so it is anchored to the selector.
            // Only the item's id goes to the caller.
            TournamentsDropDownMenu(
                model.tournaments,
                expanded,
                componentWidth,
            ) { item ->
                onTournamentSelected(item.id)
            }
        }

        Spacer(
            modifier = Modifier.height(8.dp),
        )

        TeamRankInTournamentChart(model = model)
    }
}

/**
 * Builds a Canvas that can be wider than the screen and scrolls it horizontally. It measures its
 * own visible width so the background can stretch to fill the view when there are few points.
 */
@Composable
private fun TeamRankInTournamentChart(model: TeamRankInTournamentUIModel) {
    val horizontalScrollState = rememberScrollState()
    // Nothing in this function changes this flag. It is only read as the enabled switch for
    // horizontalScroll and passed along to nestedHorizontalScroll.
    val chartVisible = remember { mutableStateOf(true) }
    // This is the visible width of the scroll container in pixels. It is 0 until the first layout
    // pass, and until then the background width falls back to 64dp per point.
    var chartWidthPx by remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .nestedHorizontalScroll(horizontalScrollState, chartVisible)
            .horizontalScroll(
                state = horizontalScrollState,
                enabled = chartVisible.value,
            )
            .onGloballyPositioned { coordinates ->
                chartWidthPx = coordinates.size.width
            },
    ) {
        val lineColor = AppTheme.strokeSecondary.toColor()
        val backgroundRectColor = AppTheme.backgroundPrimary.toColor()
        val yearColor = AppTheme.textPrimary.toColor()
        val pointStrokeColor = AppTheme.graphSystemAlertSecondary.toColor()
        val pointTextColor = AppTheme.textPrimary.toColor()
        val pointFillColor = AppTheme.backgroundSecondary.toColor()

        // Each point gets a 64dp column, plus 8dp of horizontal padding on each side; for example,
        // 5 points give 336dp. The background below is max(n·64dp, visible width − 16dp). With 3
        // points on a 360dp view that is max(192, 344) = 344dp, so the background spans the view
        // even though the canvas itself is 208dp wide.
        val canvasWidth = (model.points.size * 64 + 16).dp
        val verticalLineHorizontalSpace = 64.dp
        val verticalLineHeight = 148.dp
        val backgroundRectHeight = 144.dp
        // Year labels start 8dp below the bottom of the grid lines, which end at 148dp, 4dp below
        // the 144dp background.
        val yearVerticalOffset = verticalLineHeight + 8.dp

        // The background fills at least the visible width of the chart
        val backgroundRectWidth = max(
            verticalLineHorizontalSpace.dpToPx() * model.points.size,
            chartWidthPx - 16.dp.dpToPx(),
        ).pxToDp()

        val textMeasurer = rememberTextMeasurer()
        // The canvas height leaves room for exactly one line of year text. That height is measured
        // with "..." in bodyM, the same style drawYearLabels uses.
        val canvasHeight = yearVerticalOffset +
            textMeasurer.measure(
                text = "...",
                style = AppTypography.bodyM,
            ).size.height.toFloat().pxToDp() +
            8.dp

        Canvas(
            modifier = Modifier
                .width(canvasWidth)
                .height(canvasHeight)
                .padding(
                    horizontal = 8.dp,
                ),
        ) {
            // Order matters because later draws paint over earlier ones. The point boxes come
            // after the connections, so they hide the line ends at their centres.
            drawBackgroundRect(
                backgroundRectHeight = backgroundRectHeight,
                backgroundRectWidth = backgroundRectWidth,
                color = backgroundRectColor,
            )
            drawGridLines(
                verticalLineHeight = verticalLineHeight,
                verticalLineHorizontalSpace = verticalLineHorizontalSpace,
                color = lineColor,
                linesCount = model.points.size,
            )
            drawConnections(
                points = model.points,
                backgroundRectHeight = backgroundRectHeight,
                verticalLineHorizontalSpace = verticalLineHorizontalSpace,
                verticalPadding = 10.dp,
                color = pointStrokeColor,
                positionsCount = model.positionsCount,
            )
            drawPointsLayer(
                points = model.points,
                textMeasurer = textMeasurer,
                backgroundRectHeight = backgroundRectHeight,
                verticalLineHorizontalSpace = verticalLineHorizontalSpace,
                verticalPadding = 10.dp,
                pointStrokeColor = pointStrokeColor,
                pointTextColor = pointTextColor,
                pointFillColor = pointFillColor,
                positionsCount = model.positionsCount,
            )
            drawYearLabels(
                textMeasurer = textMeasurer,
                yearVerticalOffset = yearVerticalOffset,
                verticalLineHorizontalSpace = verticalLineHorizontalSpace,
                model = model,
                color = yearColor,
            )
        }
    }
}

/**
 * Fills a rounded rect anchored at the canvas origin, which already sits inside the Canvas
 * padding. The width passed in may be larger than the canvas itself.
 */
private fun DrawScope.drawBackgroundRect(
    backgroundRectHeight: Dp,
    backgroundRectWidth: Dp,
    color: Color,
) {
    val cornerRadius = CornerRadius(
        x = 8.dp.toPx(),
        y = 8.dp.toPx(),
    )
    drawRoundRect(
        color = color,
        topLeft = Offset(
            x = 0f,
            y = 0f,
        ),
        size = Size(
            width = backgroundRectWidth.toPx(),
            height = backgroundRectHeight.toPx(),
        ),
        cornerRadius = cornerRadius,
    )
}

/**
 * Draws a 2dp segment from each DataPoint to the next one, but only when the next point is also a
 * DataPoint. An EmptyPoint on either side leaves a gap in the line.
 */
private fun DrawScope.drawConnections(
    points: List<TeamRankPoint>,
    backgroundRectHeight: Dp,
    verticalLineHorizontalSpace: Dp,
    verticalPadding: Dp,
    color: Color,
    positionsCount: Int,
) {
    val pointHeight = 32.dp.toPx()
    val spacePx = verticalLineHorizontalSpace.toPx()

    // x is the centre of the current column, matching the grid lines and the centres of the point
    // boxes.
    var x = spacePx / 2

    // Vertical distance between two neighbouring positions
    val positionStep = (backgroundRectHeight.toPx() - (verticalPadding * 2).toPx() - pointHeight) /
        positionsCount

    points.forEachIndexed { index, point ->
        val dataPoint = point as? DataPoint
        if (dataPoint != null) {
            // The y value is the vertical centre of the point box: top padding + half the box
            // height + position × step. For position 2 with a 23dp step, that is 10 + 16 + 46 =
            // 72dp.
            val y = dataPoint.verticalPosition * positionStep +
                (pointHeight / 2) +
                verticalPadding.toPx()

            val nextPoint = points.getOrNull(index + 1) as? DataPoint
            if (nextPoint != null) {
                val nextY = nextPoint.verticalPosition * positionStep +
                    (pointHeight / 2) +
                    verticalPadding.toPx()

                val nextX = x + spacePx

                drawLine(
                    color = color,
                    start = Offset(x, y),
                    end = Offset(nextX, nextY),
                    strokeWidth = 2.dp.toPx(),
                )

                // x is moved to nextX here and the loop returns early, so the shared x += spacePx
                // below is not also applied. Every point, connected or not, therefore advances x
                // by exactly one column.
                x = nextX
                return@forEachIndexed
            }
        }
        x += spacePx
    }
}

/**
 * Draws each DataPoint as a 40×32dp rounded box centred on its column, with a filled body, a 2dp
 * outline and centred text. Boxes use the same y formula as drawConnections, so the lines meet at
 * the box centres.
 */
private fun DrawScope.drawPointsLayer(
    points: List<TeamRankPoint>,
    textMeasurer: TextMeasurer,
    backgroundRectHeight: Dp,
    verticalLineHorizontalSpace: Dp,
    verticalPadding: Dp,
    pointStrokeColor: Color,
    pointTextColor: Color,
    pointFillColor: Color,
    positionsCount: Int,
) {
    val pointWidth = 40.dp.toPx()
    val pointHeight = 32.dp.toPx()
    val spacePx = verticalLineHorizontalSpace.toPx()
    val halfPointWidth = pointWidth / 2
    val verticalPaddingsPx = (verticalPadding * 2).toPx()

    // Here positionsCount is clamped to at least 1, so a count of 0 uses the whole 92dp as a
    // single step instead of dividing by zero.
    val positionStep = (backgroundRectHeight.toPx() - verticalPaddingsPx - pointHeight) /
        max(1, positionsCount)

    val bigPointLabelStyle = AppTypography.h9.copy(
        color = pointTextColor,
    )

    // x is the left edge of the box, which is the column centre minus half the box width, so the
    // box straddles the grid line.
    var x = spacePx / 2 - halfPointWidth

    points.forEach { point ->
        val dataPoint = point as? DataPoint
        if (dataPoint == null) {
            // Для EmptyPoint тоже двигаемся дальше
            x += spacePx
            return@forEach
        }
        // The y value is the top edge of the box. The highest allowed position, position =
        // positionsCount, gives a top of 10 + 92 = 102dp and a bottom of 134dp, which keeps 10dp
        // clear of the 144dp background edge.
        val y = dataPoint.verticalPosition * positionStep + verticalPadding.toPx()
        drawRoundRect(
            color = pointFillColor,
            topLeft = Offset(x, y),
            size = Size(
                width = pointWidth,
                height = pointHeight,
            ),
            cornerRadius = CornerRadius(
                x = 4.dp.toPx(),
                y = 4.dp.toPx(),
            ),
        )
        // The outline is drawn after the fill, so the stroke stays visible on top of it.
        drawRoundRect(
            color = pointStrokeColor,
            topLeft = Offset(x, y),
            size = Size(
                width = pointWidth,
                height = pointHeight,
            ),
            cornerRadius = CornerRadius(
                x = 4.dp.toPx(),
                y = 4.dp.toPx(),
            ),
            style = Stroke(width = 2.dp.toPx()),
        )

        val text = dataPoint.textValue
        // The label is measured first so its size can be used to centre it inside the box on both
        // axes.
        val labelTextLayoutResult = textMeasurer.measure(
            text = text,
            style = bigPointLabelStyle,
        )

        drawText(
            textMeasurer = textMeasurer,
            text = text,
            topLeft = Offset(
                x = x + halfPointWidth - labelTextLayoutResult.size.width / 2,
                y = y + pointHeight / 2 - labelTextLayoutResult.size.height / 2,
            ),
            style = bigPointLabelStyle,
        )

        x += spacePx
    }
}

@Suppress("LongParameterList")
private fun DrawScope.drawGridLines(
    verticalLineHeight: Dp,
    verticalLineHorizontalSpace: Dp,
    color: Color,
    linesCount: Int,
) {
    val spacePx = verticalLineHorizontalSpace.toPx()
    val bottomY = verticalLineHeight.toPx()
    var x = spacePx / 2
    for (i in 0 until linesCount) {
        drawLine(
            color = color,
            start = Offset(x, 0f),
            end = Offset(x, bottomY),
            strokeWidth = 1.dp.toPx(),
        )
        x += spacePx
    }
}

@Suppress("LongParameterList")
private fun DrawScope.drawYearLabels(
    textMeasurer: TextMeasurer,
    yearVerticalOffset: Dp,
    verticalLineHorizontalSpace: Dp,
    model: TeamRankInTournamentUIModel,
    color: Color,
) {
    val y = yearVerticalOffset.toPx()
    var x = verticalLineHorizontalSpace.toPx() / 2
    val labelStyle = AppTypography.bodyM.copy(color = color)
    val points = model.points
    points.forEach { point ->
        val yearText = when (point) {
            is DataPoint -> point.year
            is EmptyPoint -> "..."
        }
        // Each label is measured again here so it can be centred horizontally on its column. Its
        // top edge sits at the fixed yearVerticalOffset.
        drawText(
            textMeasurer = textMeasurer,
            text = yearText,
            topLeft = Offset(
                x = x - textMeasurer.measure(text = yearText, style = labelStyle).size.width / 2,
                y = y,
            ),
            style = labelStyle,
        )
        x += verticalLineHorizontalSpace.toPx()
    }
}
