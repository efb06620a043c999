/*
 * Describes one match result marker: a WIN, LOSE or DRAW type plus a match id and an icon id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class MatchResultIndicatorUIModel(
    private val matchId: String,
    private val iconId: Int,
    val type: Type,
) {
    enum class Type {
        WIN,
        LOSE,
        DRAW,
    }

    /**
     * matchId and iconId are private and read only here, in hashCode and in toString, so two
     * markers of the same type still differ when either of them differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchResultIndicatorUIModel) return false

        if (matchId != other.matchId) return false
        if (iconId != other.iconId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = matchId.hashCode()
        // iconId enters the hash as its raw Int value.
        result = 31 * result + iconId
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchResultIndicatorUIModel(" +
            "matchId=$matchId, " +
            "iconId=$iconId, " +
            "type=$type" +
            ")"
    }
}
