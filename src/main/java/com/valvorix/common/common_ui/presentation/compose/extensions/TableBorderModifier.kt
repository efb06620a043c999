/*
 * Adds table-row borders to a modifier chain by choosing a BorderDrawItemType and handing it, with
 * stroke, colour and corner settings, to TableBorderNodeElement. drawBorder first pads the
 * bordered edges and passes a fixed corner radius with percent 0. drawTableBorder adds no padding;
 * it maps a domain TableItemOrderType onto the same draw type and passes only a corner percentage.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * Padding comes before the border element, so strokes centred on the node's edges spill half their
 * width into the reserved space instead of past it.
 */
fun Modifier.drawBorder(
    itemType: BorderDrawItemType,
    color: Color,
    strokeWidth: Dp = 1.dp,
    cornerRadius: Dp = 8.dp,
): Modifier =
    when (itemType) {
        BorderDrawItemType.TOP -> this.padding(
            start = strokeWidth,
            end = strokeWidth,
            top = strokeWidth,
            bottom = 0.dp
        )

        BorderDrawItemType.BOTTOM -> this.padding(
            start = strokeWidth,
            end = strokeWidth,
            bottom = strokeWidth
        )

        // Insets exactly like TOP, leaving the bottom edge unpadded.
        BorderDrawItemType.MIDDLE -> this.padding(
            start = strokeWidth,
            end = strokeWidth,
            top = strokeWidth,
            bottom = 0.dp
        )

        BorderDrawItemType.SINGLE -> this.padding(strokeWidth)
    }
        .then(
            TableBorderNodeElement(
                itemType,
                strokeWidth,
                color,
                0,
                cornerRadius,
            )
        )

fun Modifier.drawTableBorder(
    strokeWidth: Dp,
    color: Color,
    tableItem: TableItemOrderType,
    cornerPercent: Int = 16,
): Modifier =
    this.then(
        TableBorderNodeElement(
            when (tableItem) {
                // Each order type maps one-to-one onto the draw type of the same name.
                TableItemOrderType.SINGLE -> BorderDrawItemType.SINGLE
                TableItemOrderType.TOP -> BorderDrawItemType.TOP
                TableItemOrderType.BOTTOM -> BorderDrawItemType.BOTTOM
                TableItemOrderType.MIDDLE -> BorderDrawItemType.MIDDLE
            },
            strokeWidth,
            color,
            cornerPercent,
        )
    )
