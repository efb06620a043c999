/*
 * Drives the search screen inside a full app run. It opens the screen through the feature's
 * navigation dependency and checks the recommendation texts. It then forces one failed
 * SearchQuery, types a query and taps a matching result.
 */
package com.example.feature_search

import com.example.feature_search.di.SearchComponentDependencies
import com.example.feature_search.presentation.screen.SearchFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import com.valvorix.feature_chat.settle
import com.valvorix.feature_chat.shownTexts
import com.valvorix.feature_chat.tap
import com.valvorix.feature_chat.type
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** Search shows recommendations, a failed search its error, a query its matching tags, and a result opens its tag. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun recommendationsErrorResultsAndOpeningATag() {
        val run = AppRun().launch(onboardingShown = true)
        run.dependencies(SearchComponentDependencies::class.java).getNavigation().showSearchScreen()
        run.settle()
        assertNotNull(run.shown(SearchFragment::class.java))
        assertTrue(shownTexts().toString(), "Northbridge FC" in shownTexts() && "N5" in shownTexts())

        // failNext applies to the next SearchQuery only, so the typing that follows shows the
        // error texts.
        run.server.failNext("SearchQuery")
        run.type("Reed")
        assertTrue(shownTexts().toString(), "error_title" in shownTexts() && "error_description" in shownTexts())

        // Changing the text and then typing Reed again makes a new search after the failed one,
        // and its result no longer lists the recommendation.
        run.type("Reed ")
        run.type("Reed")
        assertFalse(shownTexts().toString(), "Northbridge FC" in shownTexts())
        run.tap("Alan Reed")
        assertNotNull(run.shown(TagsMainFragment::class.java))
    }
}
