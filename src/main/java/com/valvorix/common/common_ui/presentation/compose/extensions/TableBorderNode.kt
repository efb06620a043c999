/*
 * Draws an outline around a table row whose shape depends on the row's position, then draws the
 * row's content over it. A single row gets a full rounded rectangle, a top row rounded top corners
 * and an open bottom, a bottom row rounded bottom corners, and a middle row a plain square box.
 * The node keeps its style in mutable fields and reads them afresh on each draw pass, converting
 * dp to pixels with the draw scope's density.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Dp

import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * A non-null radius overrides radiusPercent; radiusPercent is otherwise a share of the row height,
 * not the width.
 */
internal class TableBorderNode(
    var itemType: BorderDrawItemType,
    var strokeWidth: Dp,
    var color: Color,
    var radiusPercent: Int,
    var radius: Dp?,
) : DrawModifierNode, Modifier.Node() {
    override fun ContentDrawScope.draw() {
        // Strokes are centred on each path, so along x = 0, x = width and the top and bottom edges
        // half the stroke falls outside the node's bounds.
        val strokePx = strokeWidth.toPx()
        val width = size.width
        val height = size.height
        // Without a fixed radius the corner radius is a percentage of the height
        val radiusValue = radius?.toPx() ?: (radiusPercent * height / 100)
        // Example: with radius null, radiusPercent 16 and a 50 px tall row, radiusValue is 16 × 50
        // / 100 = 8 px; the Int times Float product keeps the fraction, so 20 percent of 33 px
        // gives 6.6 px. Straight edges stop radiusValue short of each rounded corner and the arcs
        // fill the gap.
        when (itemType) {
            // With radiusValue 0 each arc's square is zero-sized and the four lines span the full
            // edges.
            BorderDrawItemType.SINGLE -> {
                drawLine(
                    color = color,
                    start = Offset(0f, radiusValue),
                    end = Offset(0f, height - radiusValue),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(width, radiusValue),
                    end = Offset(width, height - radiusValue),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(radiusValue, height),
                    end = Offset(width - radiusValue, height),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(radiusValue, 0f),
                    end = Offset(width - radiusValue, 0f),
                    strokeWidth = strokePx,
                )
                // Angles run clockwise from the positive x axis because y grows downward, so 180°
                // to 270° in the 2r square at the origin joins the left edge at (0, r) to the top
                // edge at (r, 0).
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(radiusValue * 2, radiusValue * 2),
                    style = Stroke(width = strokePx)
                )
                // Each remaining arc sits in the 2r square at its own corner: 270° sweeps the
                // top-right, 90° the bottom-left and 0° the bottom-right.
                drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - radiusValue * 2, 0f),
                    size = Size(radiusValue * 2, radiusValue * 2),
                    style = Stroke(width = strokePx)
                )
                drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(0f, height - radiusValue * 2),
                    size = Size(radiusValue * 2, radiusValue * 2),
                    style = Stroke(width = strokePx)
                )
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - radiusValue * 2, height - radiusValue * 2),
                    size = Size(radiusValue * 2, radiusValue * 2),
                    style = Stroke(width = strokePx)
                )
            }

            // Side lines run from radiusValue down to the full height and the bottom edge is left
            // undrawn, so only the top corners are rounded.
            BorderDrawItemType.TOP -> {
                drawLine(
                    color = color,
                    start = Offset(0f, radiusValue),
                    end = Offset(0f, height),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(width, radiusValue),
                    end = Offset(width, height),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(0f + radiusValue, 0f),
                    end = Offset(width - radiusValue, 0f),
                    strokeWidth = strokePx,
                )
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(radiusValue * 2, radiusValue * 2),
                    style = Stroke(width = strokePx)
                )
                drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - radiusValue * 2, 0f),
                    size = Size(radiusValue * 2, radiusValue * 2),
                    style = Stroke(width = strokePx)
                )
            }

            // No arcs here: full top, bottom and side lines form a square box, so radiusValue has
            // no effect for middle rows.
            BorderDrawItemType.MIDDLE -> {
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(width, 0f),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(0f, height),
                    end = Offset(width, height),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, height),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(width, 0f),
                    end = Offset(width, height),
                    strokeWidth = strokePx,
                )
            }

            // Mirror of TOP: the top line spans the full width, the sides stop radiusValue above
            // the bottom, and arcs at 90° and 0° round the lower corners.
            BorderDrawItemType.BOTTOM -> {
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(width, 0f),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, height - radiusValue),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(width, 0f),
                    end = Offset(width, height - radiusValue),
                    strokeWidth = strokePx,
                )
                drawLine(
                    color = color,
                    start = Offset(0f + radiusValue, height),
                    end = Offset(width - radiusValue, height),
                    strokeWidth = strokePx,
                )
                drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(0f, height - radiusValue * 2),
                    size = Size(radiusValue * 2, radiusValue * 2),
                    style = Stroke(width = strokePx)
                )
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - radiusValue * 2, height - radiusValue * 2),
                    size = Size(radiusValue * 2, radiusValue * 2),
                    style = Stroke(width = strokePx)
                )
            }
        }
        // Content is drawn after the border, so it paints over any part of the strokes it
        // overlaps; calling drawContent first would put the border on top.
        drawContent()
    }
}
