/*
 * Defines the two cell kinds of a person statistics table row: a plain text cell and a cell
 * holding red and yellow card counts. Both carry an isSummary flag that takes part in equality and
 * hash, so a summary cell never equals an otherwise identical plain one.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

sealed interface PersonStatisticsTableRow {
    /**
     * isSummary defaults to false, so plain cells need only their text.
     */
    class CommonTableStat(val text: String, val isSummary: Boolean = false) : PersonStatisticsTableRow {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommonTableStat) return false

            if (text != other.text) return false
            return isSummary == other.isSummary
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + isSummary.hashCode()
            return result
        }

        override fun toString(): String {
            return "CommonTableStat(text=$text, isSummary=$isSummary)"
        }
    }

    /**
     * Unlike the text cell, isSummary has no default here and must always be passed.
     */
    class CardsTableStat(val redCardsCount: Int, val yellowCardsCount: Int, val isSummary: Boolean) :
        PersonStatisticsTableRow {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardsTableStat) return false

            if (redCardsCount != other.redCardsCount) return false
            if (yellowCardsCount != other.yellowCardsCount) return false
            return isSummary == other.isSummary
        }

        override fun hashCode(): Int {
            // An Int hashes as itself, so the red count seeds the hash; for example red 1, yellow
            // 2 and not summary give (1*31+2)*31 plus false's hash 1237, which is 2260.
            var result = redCardsCount
            result = 31 * result + yellowCardsCount
            result = 31 * result + isSummary.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardsTableStat(redCardsCount=$redCardsCount, yellowCardsCount=$yellowCardsCount, isSummary=$isSummary)"
        }
    }
}
