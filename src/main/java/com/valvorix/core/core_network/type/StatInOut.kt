/*
 * Holds IN, OUT and ALL plus an UNKNOWN__ fallback, decoded from strings by safeValueOf and
 * described to Apollo by type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * enum InOut
 */
enum class StatInOut(val rawValue: String) {
    IN("IN"),

    OUT("OUT"),

    ALL("ALL"),

    /**
     * Kept out of the values list below; safeValueOf returns it for any unmatched string.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): StatInOut =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "statInOut",
            values =
                listOf(
                    "IN",
                    "OUT",
                    "ALL",
                ),
        )
    }
}
