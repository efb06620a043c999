/*
 * Plain value holder for a tournament's id and name, not a feed entry. Equality needs both to
 * match, so two tournaments with the same id but different names are unequal.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

class TournamentUiModel(
    val id: String,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentUiModel) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String = "TournamentUIModel(id=$id, name=$name)"
}
