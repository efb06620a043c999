/*
 * Maps the TagPageType GraphQL enum strings to constants by rawValue, with UNKNOWN__ as the
 * fallback for unlisted strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Типы страниц тега
 */
enum class TagPageType(val rawValue: String) {
    TOURNAMENT("TOURNAMENT"),
    CLUB("CLUB"),
    PERSON("PERSON"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Mirrors the constants in declaration order and leaves out UNKNOWN__.
         */
        private val graphqlEnumType: EnumType = EnumType(
            "TagPageType",
            listOf(
                "TOURNAMENT",
                "CLUB",
                "PERSON",
                "OTHER",
            )
        )

        /**
         * For example, "CLUB" resolves to CLUB, and "TEAM" is not a value here, so it resolves to
         * UNKNOWN__.
         */
        fun find(rawValue: String): TagPageType = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
