/*
 * Maps the TagTab GraphQL enum strings to constants by rawValue, with UNKNOWN__ returned by find
 * for anything not declared.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class TagTab(val rawValue: String) {
    MAIN("MAIN"),
    STAT("STAT"),
    NEWS("NEWS"),
    TRANSFER("TRANSFER"),
    /**
     * BLOGPOST and BLOG are different values, and "BLOG" resolves to BLOG only.
     */
    BLOGPOST("BLOGPOST"),
    CALENDAR("CALENDAR"),
    TEAM("TEAM"),
    TABLE("TABLE"),
    BLOG("BLOG"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val graphqlEnumType: EnumType = EnumType(
            "TagTab",
            listOf(
                "MAIN",
                "STAT",
                "NEWS",
                "TRANSFER",
                "BLOGPOST",
                "CALENDAR",
                "TEAM",
                "TABLE",
                "BLOG",
            )
        )

        /**
         * A case-sensitive linear search: "TABLE" gives TABLE, while "TABLES" gives UNKNOWN__.
         */
        fun find(rawValue: String): TagTab = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
