package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.NotFoundLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class DeepLinkMainScreenParser {

    /**
     * Not thread-safe; assumes the parser is used from one thread.
     */
    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.languages }
    private val sports by lazy(LazyThreadSafetyMode.NONE) { Sports.sportIds }

    private fun isLanguage(code: String): Boolean = code in languages

    private fun isSport(string: String): Boolean = string in sports

    /**
     * Empty segments, or a path ending in a language code, map to the default route. A lone sport
     * maps to a sport-specific one, and anything else gives null.
     */
    fun parseMainScreen(segments: List<String>): AppLinkRoute? {
        // Root path or a path ending with a language, eg: /fr/
        if (segments.isEmpty() || isLanguage(segments.last())) return NotFoundLink()

        val seg = LinkedList(segments)

        // Safe because the empty case returned above; ["ru","football"] becomes ["football"].
        if (isLanguage(seg.first())) seg.removeFirst()

        // A single sport, optionally after a language, eg: /ru/football/ or /football/
        if (seg.size == 1 && isSport(seg.last())) return NotFoundLink(seg.last())

        return null
    }
}
