/*
 * Decodes period strings into StatPeriodId constants through safeValueOf, maps unlisted strings to
 * UNKNOWN__, and declares the listed periods to Apollo through type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatPeriodId(val rawValue: String) {
    /**
     * Declaration order fixes ordinal and compareTo, and it is not match order: HALF_TIME comes
     * after PENALTY_SHOOTOUT and PRE_MATCH after FULL_TIME, so sorting these constants does not
     * sort periods in time.
     */
    FIRST_HALF("FIRST_HALF"),

    SECOND_HALF("SECOND_HALF"),

    EXTRA_TIME_FIRST_HALF("EXTRA_TIME_FIRST_HALF"),

    EXTRA_TIME_SECOND_HALF("EXTRA_TIME_SECOND_HALF"),

    PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),

    HALF_TIME("HALF_TIME"),

    END_OF_SECOND_HALF_BEFORE_EXTRA_TIME("END_OF_SECOND_HALF_BEFORE_EXTRA_TIME"),

    EXTRA_TIME_HALF_TIME("EXTRA_TIME_HALF_TIME"),

    END_OF_EXTRA_TIME_BEFORE_PENALTIES("END_OF_EXTRA_TIME_BEFORE_PENALTIES"),

    FULL_TIME("FULL_TIME"),

    PRE_MATCH("PRE_MATCH"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * This is a linear scan, so "PRE_MATCH", the last listed value, is found only after
         * checking each earlier entry.
         */
        fun safeValueOf(rawValue: String): StatPeriodId =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "statPeriodId",
            values =
                listOf(
                    "FIRST_HALF",
                    "SECOND_HALF",
                    "EXTRA_TIME_FIRST_HALF",
                    "EXTRA_TIME_SECOND_HALF",
                    "PENALTY_SHOOTOUT",
                    "HALF_TIME",
                    "END_OF_SECOND_HALF_BEFORE_EXTRA_TIME",
                    "EXTRA_TIME_HALF_TIME",
                    "END_OF_EXTRA_TIME_BEFORE_PENALTIES",
                    "FULL_TIME",
                    "PRE_MATCH",
                ),
        )
    }
}
