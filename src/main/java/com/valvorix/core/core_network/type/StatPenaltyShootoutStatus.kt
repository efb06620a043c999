/*
 * Decodes SCORED, MISSED and NOT_TAKEN_YET strings into constants, falls back to UNKNOWN__, and
 * declares the three values to Apollo through type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatPenaltyShootoutStatus(val rawValue: String) {
    SCORED("SCORED"),

    MISSED("MISSED"),

    NOT_TAKEN_YET("NOT_TAKEN_YET"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): StatPenaltyShootoutStatus =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists every constant except UNKNOWN__; keep the two in step when adding values.
         */
        val type: EnumType = EnumType(
            name = "statPenaltyShootoutStatus",
            values =
                listOf(
                    "SCORED",
                    "MISSED",
                    "NOT_TAKEN_YET",
                ),
        )
    }
}
