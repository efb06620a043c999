package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * NONE is a value sent by the server, while UNKNOWN__ marks a string that fromRawValue did not
 * recognise.
 */
enum class Position(val rawValue: String) {
    FORWARD("FORWARD"),

    GOALKEEPER("GOALKEEPER"),

    DEFENDER("DEFENDER"),

    MANAGER("MANAGER"),

    MIDFIELDER("MIDFIELDER"),

    NONE("NONE"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "Position",
            listOf(
                "FORWARD",
                "GOALKEEPER",
                "DEFENDER",
                "MANAGER",
                "MIDFIELDER",
                "NONE"
            )
        )

        /**
         * Exact string match; an unrecognised position yields UNKNOWN__, never NONE.
         */
        fun fromRawValue(rawValue: String): Position = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
