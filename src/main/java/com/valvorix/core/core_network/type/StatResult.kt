/*
 * Maps the GraphQL statResult enum of win, draw or lose outcomes to Kotlin constants, with
 * UNKNOWN__ catching any other string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatResult(val rawValue: String) {
    WIN("WIN"),
    DRAW("DRAW"),
    LOSE("LOSE"),
    UNKNOWN__("UNKNOWN__") ;

    companion object {
        private val graphQlType = EnumType(
          "statResult",
          listOf(
          WIN.rawValue,
          DRAW.rawValue,
          LOSE.rawValue,
          ),
        )

        /**
         * The match is exact, so "DRAW" gives DRAW but "draw" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatResult = StatResult.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
