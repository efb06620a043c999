/*
 * Describes one selectable filter option: an id, a display name, the TableFiltersType it belongs
 * to and an optional payload.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableFilterItemUIModel(
    val id: String,
    val name: String,
    val type: TableFiltersType,
    val payload: Any? = null,
) {
    /**
     * Returns only name, so anything that renders the object through toString shows the bare name.
     */
    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableFilterItemUIModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        // A null payload contributes 0, and a non-null one contributes its own hash.
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }
}
