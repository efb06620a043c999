package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Only LIKE and DISLIKE are meaningful here; UNKNOWN__ is not in the schema list.
 */
enum class ReactionTypeInput(val rawValue: String) {
    /**
     * Лайк
     */
    LIKE("LIKE"),

    /**
     * Дизлайк
     */
    DISLIKE("DISLIKE"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "ReactionTypeInput",
            listOf("LIKE", "DISLIKE")
        )

        /**
         * Unmatched strings, including "NONE", map to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ReactionTypeInput = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
