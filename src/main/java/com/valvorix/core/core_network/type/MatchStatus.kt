package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * CANCELLED and CANCELED are separate constants with different raw strings, so code checking for a
 * cancelled match must test both.
 */
enum class MatchStatus(val rawValue: String) {
    UNDEFINED("UNDEFINED"),

    /**
     * Ещё не начался
     */
    NOT_STARTED("NOT_STARTED"),

    /**
     * Идёт
     */
    LIVE("LIVE"),

    /**
     * Отложен
     */
    POSTPONED("POSTPONED"),

    /**
     * DELAYED and START_DELAYED are distinct values, and a match in either state is not LIVE.
     */
    DELAYED("DELAYED"),

    /**
     * Отменён
     */
    CANCELLED("CANCELLED"),

    CLOSED("CLOSED"),

    /**
     * Задержка старта
     */
    START_DELAYED("START_DELAYED"),

    /**
     * Отменён
     */
    CANCELED("CANCELED"),

    /**
     * Завершен
     */
    ENDED("ENDED"),

    /**
     * Прерван
     */
    ABANDONED("ABANDONED"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * The schema name here is lowercase "matchStatus", unlike the enum's own name, and its
         * list omits UNKNOWN__.
         */
        private val enumType = EnumType(
            "matchStatus",
            listOf(
                "UNDEFINED",
                "NOT_STARTED",
                "LIVE",
                "POSTPONED",
                "DELAYED",
                "CANCELLED",
                "CLOSED",
                "START_DELAYED",
                "CANCELED",
                "ENDED",
                "ABANDONED"
            )
        )

        /**
         * An unrecognised status such as "cancelled" in lowercase falls through to UNKNOWN__,
         * since matching is exact.
         */
        fun fromRawValue(rawValue: String): MatchStatus = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
