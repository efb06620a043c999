/*
 * Turns factoid type strings into constants through safeValueOf and describes the listed values to
 * Apollo as an EnumType.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatBettingFactoidType(val rawValue: String) {
    OUTCOME("OUTCOME"),

    INDIVIDUAL_TOTAL("INDIVIDUAL_TOTAL"),

    /**
     * This is a listed value of its own, separate from the UNKNOWN__ fallback, so
     * safeValueOf("UNKNOWN_BETTING_FACTOID_TYPE") returns this entry.
     */
    UNKNOWN_BETTING_FACTOID_TYPE("UNKNOWN_BETTING_FACTOID_TYPE"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): StatBettingFactoidType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "statBettingFactoidType",
            values =
                listOf(
                    "OUTCOME",
                    "INDIVIDUAL_TOTAL",
                    "UNKNOWN_BETTING_FACTOID_TYPE",
                ),
        )
    }
}
