package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * LEFT_CENTRE and CENTRE_RIGHT follow different word orders, so raw strings must be copied, not
 * built from the side names.
 */
enum class PositionSide(val rawValue: String) {
    CENTRE("CENTRE"),
    /**
     * Центр правый
     */
    CENTRE_RIGHT("CENTRE_RIGHT"),
    /**
     * Левый
     */
    LEFT("LEFT"),
    /**
     * Центр левый
     */
    LEFT_CENTRE("LEFT_CENTRE"),
    /**
     * Правый
     */
    RIGHT("RIGHT"),
    /**
     * Неизвестно
     */
    UNKNOWN("UNKNOWN"),
    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "PositionSide",
            listOf("CENTRE", "CENTRE_RIGHT", "LEFT", "LEFT_CENTRE", "RIGHT", "UNKNOWN")
        )

        /**
         * Here too, the schema value UNKNOWN is kept apart from the UNKNOWN__ fallback for
         * unmatched strings.
         */
        fun fromRawValue(rawValue: String): PositionSide = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
