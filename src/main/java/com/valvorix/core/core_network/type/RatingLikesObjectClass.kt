package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Unlike ObjectClass, this uses CHAT rather than CHATMESSAGE, so values cannot be converted
 * between the two enums by raw string.
 */
enum class RatingLikesObjectClass(val rawValue: String) {
    COMMENT("COMMENT"),

    NEWS("NEWS"),

    CHAT("CHAT"),

    POST("POST"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "RatingLikesObjectClass",
            listOf("COMMENT", "NEWS", "CHAT", "POST")
        )

        /**
         * Unmatched strings, including "CHATMESSAGE", resolve to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): RatingLikesObjectClass = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
