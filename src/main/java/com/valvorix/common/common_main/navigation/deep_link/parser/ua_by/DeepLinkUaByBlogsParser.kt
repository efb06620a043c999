/*
 * Resolves paths that end in "blogs" to a tag-posts route or an optional tag route. The choice
 * depends on the segment just before "blogs".
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByBlogsParser {

    private companion object

    private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.sportIds
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.languages
    }

    private fun isLanguage(language: String) = languages.contains(language)

    private fun isSportId(sportId: String) = sportIds.contains(sportId)

    fun parse(segments: List<String>): AppLinkRoute? {
        // An empty list gives an empty string here and so returns null.
        val lastSegment = segments.lastOrNull().orEmpty()

        if (lastSegment != "blogs") return null

        // the segment before "blogs" is either a sport id, a language or a tag
        val previousSegment = segments.getOrNull(index = segments.lastIndex - 1).orEmpty()

        // Order matters, because a sport id is checked first. For the one-segment list [blogs],
        // the previous segment is empty, and the size check sends it to the null-tag branch. A
        // language before "blogs" ends there too.
        return when {
            isSportId(previousSegment) -> AppLinkRoute.OptionalTagLink(tagHru = previousSegment)

            !isLanguage(previousSegment) && !isSportId(previousSegment) && segments.size > 1 -> {
                AppLinkRoute.TagPostsLink(tagHru = previousSegment)
            }

            else -> {
                AppLinkRoute.OptionalTagLink(tagHru = null)
            }
        }
    }
}
