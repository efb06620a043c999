/*
 * Decodes the PREV and NEXT strings into constants, returns UNKNOWN__ for anything else, and
 * declares both to Apollo through type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * enum Sort PREV, NEXT
 */
enum class StatMatchStatusSort(val rawValue: String) {
    PREV("PREV"),

    NEXT("NEXT"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The lookup is exact, so "prev" or " NEXT" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): StatMatchStatusSort =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "statMatchStatusSort",
            values =
                listOf(
                    "PREV",
                    "NEXT",
                ),
        )
    }
}
