/*
 * Maps the sort-order strings of the statTransferSort GraphQL enum to constants. Each constant's
 * rawValue is the same as its name, and find turns a server string back into a constant.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatTransferSort(val rawValue: String) {
    ASC_DATE("ASC_DATE"),
    DESC_DATE("DESC_DATE"),
    ASC_PRICE("ASC_PRICE"),
    DESC_PRICE("DESC_PRICE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val graphqlEnumType: EnumType = EnumType(
            "statTransferSort",
            listOf(
                "ASC_DATE",
                "DESC_DATE",
                "ASC_PRICE",
                "DESC_PRICE",
            )
        )

        /**
         * The scan compares rawValue exactly and is case-sensitive, so "asc_date" or an empty
         * string resolves to UNKNOWN__.
         */
        fun find(rawValue: String): StatTransferSort = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
