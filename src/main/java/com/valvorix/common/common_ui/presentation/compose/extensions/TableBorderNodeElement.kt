/*
 * Lets Compose build and reuse a TableBorderNode: create makes the node from five values, and
 * update copies them onto the existing node.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * As a data class, its equality covers all five properties; an element equal to the previous one
 * lets Compose skip update.
 */
internal data class TableBorderNodeElement(
    private val itemType: BorderDrawItemType,
    private val strokeWidth: Dp = 1.dp,
    private val color: Color,
    private val cornerPercent: Int,
    private val cornerRadius: Dp? = null,
) : ModifierNodeElement<TableBorderNode>() {

    override fun create(): TableBorderNode {
        return TableBorderNode(
            itemType = itemType,
            strokeWidth = strokeWidth,
            color = color,
            radiusPercent = cornerPercent,
            radius = cornerRadius,
        )
    }

    /**
     * Every value create passes must also be set here, or a changed one never reaches a reused
     * node.
     */
    override fun update(node: TableBorderNode) {
        node.color = color
        node.strokeWidth = strokeWidth
        node.itemType = itemType
        node.radiusPercent = cornerPercent
        node.radius = cornerRadius
    }
}
