package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values outside NOT_STARTED, AVAILABLE and CLOSED are never rejected; they come back as
 * UNKNOWN__.
 */
enum class MatchPollStatus(val rawValue: String) {
    /**
     * Не запущен
     */
    NOT_STARTED("NOT_STARTED"),

    /**
     * Доступен
     */
    AVAILABLE("AVAILABLE"),

    /**
     * Закрыт
     */
    CLOSED("CLOSED"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "MatchPollStatus",
            listOf("NOT_STARTED", "AVAILABLE", "CLOSED")
        )

        /**
         * Lookup is a linear scan over entries, with UNKNOWN__ returned when nothing matches.
         */
        fun fromRawValue(rawValue: String): MatchPollStatus = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
