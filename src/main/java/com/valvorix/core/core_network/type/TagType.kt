/*
 * Maps the TagType GraphQL enum strings to constants by rawValue. find returns UNKNOWN__ for any
 * string the enum does not declare.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Возможные типы тегов
 */
enum class TagType(val rawValue: String) {
    /**
     * UNSPECIFIED is a schema value that find returns for "UNSPECIFIED"; it is not the same as the
     * UNKNOWN__ fallback.
     */
    UNSPECIFIED("UNSPECIFIED"),
    OTHER("OTHER"),
    PERSON("PERSON"),
    TEAM("TEAM"),
    TOURNAMENT("TOURNAMENT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val graphqlEnumType: EnumType = EnumType(
            "TagType",
            listOf(
                "UNSPECIFIED",
                "OTHER",
                "PERSON",
                "TEAM",
                "TOURNAMENT",
            )
        )

        /**
         * For example, find("PERSON") gives PERSON and find("CLUB") gives UNKNOWN__.
         */
        fun find(rawValue: String): TagType = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
