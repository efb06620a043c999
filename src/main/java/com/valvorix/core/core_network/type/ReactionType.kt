package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * NONE means a reaction was removed, so it has no counterpart in ReactionTypeInput.
 */
enum class ReactionType(val rawValue: String) {
    /**
     * Реакция убрана
     */
    NONE("NONE"),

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
            "ReactionType",
            listOf(
                "NONE",
                "LIKE",
                "DISLIKE"
            )
        )

        /**
         * A reaction string other than NONE, LIKE or DISLIKE becomes UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ReactionType = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
