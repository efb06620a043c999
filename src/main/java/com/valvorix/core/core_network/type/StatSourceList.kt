/*
 * Maps the GraphQL statSourceList enum of statistic sources to Kotlin constants, keeping each wire
 * string in rawValue and an Apollo EnumType of the 12 known values in the companion.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatSourceList(val rawValue: String) {
    EXTERNAL("EXTERNAL"),
    GLOBAL("GLOBAL"),
    SPORTRADAR("SPORTRADAR"),
    PERFORM("PERFORM"),
    SPORTS("SPORTS"),
    SPORTS_TAG("SPORTS_TAG"),
    SPORTS_HUB("SPORTS_HUB"),
    VALVORIX_HUB("VALVORIX_HUB"),
    OPTA("OPTA"),
    TAG("TAG"),
    UA_TAG("UA_TAG"),
    BY_TAG("BY_TAG"),
    /**
     * UNKNOWN__ is not in graphQlType's list; it serves only as fromRawValue's result for strings
     * outside the 12 above.
     */
    UNKNOWN__("UNKNOWN__") ;

    companion object {
        private val graphQlType = EnumType(
          "statSourceList",
          listOf(
          EXTERNAL.rawValue,
          GLOBAL.rawValue,
          SPORTRADAR.rawValue,
          PERFORM.rawValue,
          SPORTS.rawValue,
          SPORTS_TAG.rawValue,
          SPORTS_HUB.rawValue,
          VALVORIX_HUB.rawValue,
          OPTA.rawValue,
          TAG.rawValue,
          UA_TAG.rawValue,
          BY_TAG.rawValue,
          ),
        )

        /**
         * Whole strings are compared across the 13 entries, so "TAG" yields TAG rather than
         * SPORTS_TAG or UA_TAG.
         */
        fun fromRawValue(rawValue: String): StatSourceList = StatSourceList.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
