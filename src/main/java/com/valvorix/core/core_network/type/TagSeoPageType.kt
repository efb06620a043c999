/*
 * Maps the TagSeoPageType GraphQL enum strings to constants by rawValue. find resolves a server
 * string, and anything outside the 27 declared values becomes UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Типы SEO-страниц тега
 */
enum class TagSeoPageType(val rawValue: String) {
    MAIN("MAIN"),
    NEWS("NEWS"),
    BLOGS("BLOGS"),
    /**
     * BLOGS and BLOGS_NEW are distinct values, so "BLOGS_NEW" resolves to BLOGS_NEW and never to
     * BLOGS.
     */
    BLOGS_NEW("BLOGS_NEW"),
    TEAMS("TEAMS"),
    TABLE("TABLE"),
    FIXTURES("FIXTURES"),
    TRANSFERS("TRANSFERS"),
    RESULTS("RESULTS"),
    STATS("STATS"),
    STADIUM("STADIUM"),
    COACH("COACH"),
    RUMOURS("RUMOURS"),
    LENTA("LENTA"),
    CAREER("CAREER"),
    MATERIALS("MATERIALS"),
    USERS("USERS"),
    VIDEO("VIDEO"),
    MEDAL_STANDINGS("MEDAL_STANDINGS"),
    /**
     * The four PLAYOFF_ values are separate constants, and a bare "PLAYOFF" resolves to UNKNOWN__.
     */
    PLAYOFF_INT_CLUB_CUP("PLAYOFF_INT_CLUB_CUP"),
    PLAYOFF_WORLD_CUP("PLAYOFF_WORLD_CUP"),
    PLAYOFF_CUP("PLAYOFF_CUP"),
    PLAYOFF_LEAGUE("PLAYOFF_LEAGUE"),
    PREDICTIONS("PREDICTIONS"),
    ABOUT("ABOUT"),
    BONUSES("BONUSES"),
    USER_REVIEWS("USER_REVIEWS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the same 27 strings as the constants, in declaration order, and leaves out
         * UNKNOWN__.
         */
        private val graphqlEnumType: EnumType = EnumType(
            "TagSeoPageType",
            listOf(
                "MAIN",
                "NEWS",
                "BLOGS",
                "BLOGS_NEW",
                "TEAMS",
                "TABLE",
                "FIXTURES",
                "TRANSFERS",
                "RESULTS",
                "STATS",
                "STADIUM",
                "COACH",
                "RUMOURS",
                "LENTA",
                "CAREER",
                "MATERIALS",
                "USERS",
                "VIDEO",
                "MEDAL_STANDINGS",
                "PLAYOFF_INT_CLUB_CUP",
                "PLAYOFF_WORLD_CUP",
                "PLAYOFF_CUP",
                "PLAYOFF_LEAGUE",
                "PREDICTIONS",
                "ABOUT",
                "BONUSES",
                "USER_REVIEWS",
            )
        )

        /**
         * Compares rawValue exactly, so "news" or " NEWS" resolves to UNKNOWN__.
         */
        fun find(rawValue: String): TagSeoPageType = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
