/*
 * Maps the AWAY, DRAW and HOME strings of the statWinner GraphQL enum to constants, and returns
 * UNKNOWN__ for any other string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatWinner(val rawValue: String) {
    AWAY("AWAY"),
    DRAW("DRAW"),
    HOME("HOME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val graphqlEnumType: EnumType = EnumType(
            "statWinner",
            listOf(
                "AWAY",
                "DRAW",
                "HOME",
            )
        )

        /**
         * rawValue is compared exactly, so a padded string such as " HOME" also resolves to
         * UNKNOWN__.
         */
        fun find(rawValue: String): StatWinner = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
