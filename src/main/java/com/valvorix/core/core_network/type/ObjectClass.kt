package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Constants such as CHATMESSAGE have no underscore, so their raw strings must be kept exactly as
 * written for lookups to match.
 */
enum class ObjectClass(val rawValue: String) {
    NEWS("NEWS"),

    POST("POST"),

    COMMENT("COMMENT"),

    CHATMESSAGE("CHATMESSAGE"),

    CHATROOM("CHATROOM"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "ObjectClass",
            listOf("NEWS", "POST", "COMMENT", "CHATMESSAGE", "CHATROOM")
        )

        /**
         * Unmatched input becomes UNKNOWN__, so callers need a branch for it as well as for the
         * five known classes.
         */
        fun fromRawValue(rawValue: String): ObjectClass = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
