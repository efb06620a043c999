/*
 * Immutable value holder for a match's referees: an optional main referee, an ordered list of
 * assistants and an optional reserve, each a RefereeItem of four strings. Equality, hashing and
 * text form are written by hand over every field, so two instances built from the same data
 * compare equal.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

class AboutMatchRefereesUIModel(
    val main: RefereeItem?,
    val assistants: List<RefereeItem>,
    val reserve: RefereeItem?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AboutMatchRefereesUIModel) return false
        // Assistants compare as lists, so the same referees in a different order are not equal.
        return main == other.main &&
                assistants == other.assistants &&
                reserve == other.reserve
    }

    override fun hashCode(): Int {
        // A null referee adds 0 to the hash; e.g. main and reserve null with an empty assistants
        // list gives 31*0+1=1, then 31*1+0=31.
        var result = main?.hashCode() ?: 0
        result = 31 * result + assistants.hashCode()
        result = 31 * result + (reserve?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AboutMatchRefereesUIModel(main=$main, assistants=$assistants, reserve=$reserve)"
    }

    class RefereeItem(
        val icon: String,
        val secondIcon: String,
        val title: String,
        val tagId: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefereeItem) return false
            return icon == other.icon &&
                    secondIcon == other.secondIcon &&
                    title == other.title &&
                    tagId == other.tagId
        }

        override fun hashCode(): Int {
            var result = icon.hashCode()
            result = 31 * result + secondIcon.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + tagId.hashCode()
            return result
        }

        override fun toString(): String {
            return "RefereeItem(icon=$icon, secondIcon=$secondIcon, title=$title, tagId=$tagId)"
        }
    }
}
