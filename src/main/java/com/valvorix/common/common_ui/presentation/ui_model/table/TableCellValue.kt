/*
 * Models the content of one table cell as a closed set of two kinds: plain text with an active
 * flag, or a list of recent-result indicators. Both kinds compare by field content rather than
 * identity.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

sealed interface TableCellValue {
    class Text(
        val value: String,
        val isActive: Boolean = false,
    ) : TableCellValue {

        /**
         * A Text cell equals another only when both value and isActive match. For example,
         * Text("a", false) hashes to 31 * 97 + 1237 = 4244, since Boolean false hashes to 1237.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Text) return false
            if (value != other.value) return false
            if (isActive != other.isActive) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + isActive.hashCode()
            return result
        }

        override fun toString(): String {
            return "Text(value=$value, isActive=$isActive)"
        }
    }

    class LastResults(
        val list: List<MatchResultIndicatorUIModel>,
    ) : TableCellValue {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastResults) return false
            if (list != other.list) return false

            return true
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }

        override fun toString(): String {
            return "LastResults(list=$list)"
        }
    }
}
