/*
 * Holds one selectable filter option, made of an id, a label, a MatchesFilterType and an optional
 * payload, with value equality over all four fields.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

class MatchesFilterItem(
    val id: String,
    val text: String,
    val type: MatchesFilterType,
    val payload: Any? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchesFilterItem) return false
        // payload is compared with its own equals, so a payload type without value equality makes
        // otherwise identical items unequal.
        return this.id == other.id
            && this.text == other.text
            && this.type == other.type
            && this.payload == other.payload
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + type.hashCode()
        // A null payload adds 0 instead of throwing.
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MatchesFilterItem(" +
        "id=$id" +
        ", text=$text" +
        ", type=$type" +
        ", payload=$payload" +
        ")"

}
