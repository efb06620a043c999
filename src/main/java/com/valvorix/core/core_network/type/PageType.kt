package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * NEWS here is a separate constant from ObjectClass.NEWS even though both use the same raw string.
 */
enum class PageType(val rawValue: String) {
    BLOGPOST("BLOGPOST"),

    BLOG("BLOG"),

    NEWS("NEWS"),

    MATCHCENTER("MATCHCENTER"),

    MATCH("MATCH"),

    TAG("TAG"),

    PROFILE("PROFILE"),

    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "PageType",
            listOf(
                "BLOGPOST",
                "BLOG",
                "NEWS",
                "MATCHCENTER",
                "MATCH",
                "TAG",
                "PROFILE"
            )
        )

        /**
         * A page type outside the seven listed, for example a new schema value, resolves to
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PageType = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
