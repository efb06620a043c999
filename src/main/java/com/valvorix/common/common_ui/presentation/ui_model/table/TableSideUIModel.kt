/*
 * Pairs a table category with a display name. Two instances are equal when both category and name
 * match, and the hash is 31 * hash(sides) + hash(name).
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.table.TableCategory

class TableSideUIModel(
    val sides: TableCategory,
    val name: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableSideUIModel) return false
        if (sides != other.sides) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sides.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableSideUIModel(sides=$sides, name=$name)"
    }
}
