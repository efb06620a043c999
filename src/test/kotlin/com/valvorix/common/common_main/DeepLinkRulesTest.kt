/*
 * Feeds lists of path segments straight into the news and match parsers, with no app run. It
 * checks the route type and fields each parser returns, or the null it gives for a path it
 * rejects.
 */
package com.valvorix.common.common_main

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser
import com.valvorix.common.common_models.domain.match_new.MatchTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Site link paths: which ones name a news item, a news feed or a match (with its tab). */
class DeepLinkRulesTest {

    @Test
    fun newsPaths() {
        val parser = DeepLinkUaByNewsParser()
        // A language segment is followed by a sport and an id, and the last segment becomes
        // newsId.
        assertEquals("n1", (parser.parse(listOf("en", "football", "n1")) as AppLinkRoute.NewsLink).newsId)
        assertEquals("football", (parser.parse(listOf("football", "news")) as AppLinkRoute.OptionalIdLink).id)
        // A lone segment matches no news rule.
        assertNull(parser.parse(listOf("n1")))
    }

    @Test
    fun matchPaths() {
        val parser = DeepLinkUaByMatchParser()
        val link = parser.parse(listOf("football", "match", "m99", "stat")) as AppLinkRoute.MatchLink
        assertEquals("m99" to MatchTab.STATISTICS, link.matchIdOrHru to link.tab)
        // An unknown tab name falls back to MAIN instead of rejecting the link.
        assertEquals(MatchTab.MAIN, (parser.parse(listOf("football", "match", "m99", "other")) as AppLinkRoute.MatchLink).tab)
        // Without a leading sport segment, the match path is rejected.
        assertNull(parser.parse(listOf("match", "m99")))
    }
}
