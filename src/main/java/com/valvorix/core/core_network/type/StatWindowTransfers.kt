/*
 * Maps the transfer-window strings of the statWindowTransfers GraphQL enum to constants by
 * rawValue, with UNKNOWN__ as the result for anything else.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatWindowTransfers(val rawValue: String) {
    WINTER("WINTER"),
    SUMMER("SUMMER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val graphqlEnumType: EnumType = EnumType(
            "statWindowTransfers",
            listOf(
                "WINTER",
                "SUMMER",
            )
        )

        /**
         * For example, find("SUMMER") gives SUMMER and find("AUTUMN") gives UNKNOWN__.
         */
        fun find(rawValue: String): StatWindowTransfers = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
