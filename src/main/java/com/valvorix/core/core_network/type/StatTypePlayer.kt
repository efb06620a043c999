/*
 * Maps the player-type strings of the statTypePlayer GraphQL enum to constants by rawValue. find
 * resolves a raw server string, and anything not listed becomes UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatTypePlayer(val rawValue: String) {
    GOALKEEPER("GOALKEEPER"),
    DEFENDER("DEFENDER"),
    MIDFIELDER("MIDFIELDER"),
    FORWARD("FORWARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the schema's four values without UNKNOWN__, which is the value find returns for
         * strings outside this list.
         */
        private val graphqlEnumType: EnumType = EnumType(
            "statTypePlayer",
            listOf(
                "GOALKEEPER",
                "DEFENDER",
                "MIDFIELDER",
                "FORWARD",
            )
        )

        /**
         * Exact match only: "Forward" resolves to UNKNOWN__, not FORWARD.
         */
        fun find(rawValue: String): StatTypePlayer = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
