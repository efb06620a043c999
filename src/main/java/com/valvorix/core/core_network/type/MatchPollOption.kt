package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each constant's rawValue must equal the schema name exactly, because fromRawValue matches on it
 * with case-sensitive string equality.
 */
enum class MatchPollOption(val rawValue: String) {
    /**
     * Победа хозяев
     */
    HOME_TEAM("HOME_TEAM"),

    /**
     * Ничья
     */
    DRAW("DRAW"),

    /**
     * Победа гостей
     */
    AWAY_TEAM("AWAY_TEAM"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "MatchPollOption",
            listOf("HOME_TEAM", "DRAW", "AWAY_TEAM")
        )

        /**
         * Any string not listed, including an empty one, maps to UNKNOWN__ instead of throwing, so
         * newer server values still parse.
         */
        fun fromRawValue(rawValue: String): MatchPollOption = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
