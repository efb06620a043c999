/*
 * Maps the TagIdType GraphQL enum strings to constants by rawValue. find returns UNKNOWN__ for
 * strings the enum does not declare.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Типы идентификаторов тегов
 */
enum class TagIdType(val rawValue: String) {
    TAG("TAG"),
    HRU("HRU"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val graphqlEnumType: EnumType = EnumType(
            "TagIdType",
            listOf(
                "TAG",
                "HRU",
            )
        )

        /**
         * A linear search over the three entries with case-sensitive equality, for example
         * find("tag") gives UNKNOWN__.
         */
        fun find(rawValue: String): TagIdType = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
