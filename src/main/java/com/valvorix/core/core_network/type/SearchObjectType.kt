package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * TAG is the only schema value, so every other string resolves to UNKNOWN__.
 */
enum class SearchObjectType(val rawValue: String) {
    /**
     * Хэштэг
     */
    TAG("TAG"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "SearchObjectType",
            listOf("TAG")
        )

        fun fromRawValue(rawValue: String): SearchObjectType = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
