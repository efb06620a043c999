/*
 * Recognises "blogs" followed by exactly one more segment, with an optional language code in
 * front, and returns a BlogLink for that final segment; any other shape yields null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.BlogLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByUserBlogParser {

    fun parse(segments: List<String>): AppLinkRoute? {
        val langOffset = if (isLanguage(segments.firstOrNull().orEmpty())) 1 else 0
        // With a language prefix, langOffset is 1 and the path must have exactly three segments,
        // as in [L, "blogs", B] giving BlogLink(B). A fourth segment makes lastIndex - 1 differ
        // from langOffset.
        return if (segments.getOrNull(index = langOffset) == "blogs" && langOffset == segments.lastIndex - 1) {
            return BlogLink(segments.last())
        } else null
    }

    private fun isLanguage(value: String) = languages.contains(value)

    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.sportIds }

    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.languages }

    private companion object
}
