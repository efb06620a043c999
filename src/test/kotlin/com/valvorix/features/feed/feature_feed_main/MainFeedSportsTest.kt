/*
 * Launches as on a later start and opens the sports feed through the news feed navigation. The
 * list must hold items and no error item. The screen's state, read through its view model's lazy
 * delegate and Orbit container, must have null teaser matches.
 */
package com.valvorix.features.feed.feature_feed_main

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.orbitmvi.orbit.ContainerHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class MainFeedSportsTest {

    /** The main sports feed opens with the app's navigation and lists its blocks; all sports have no match teasers, so none load. */
    @Test
    fun mainSportsFeedListsItsContent() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        // The feed is opened through navigation, not a tab, so the sports fragment is the one
        // shown.
        run.dependencies(NewsFeedDependencies::class.java).navigation().showFeedScreen()
        run.idle()
        val screen = run.shown(MainFeedSportsFragment::class.java)!!
        val items = screen.feedList().items()
        // The check fails on an empty list as well as on any ErrorItem, and prints the items.
        assertFalse(items.toString(), items.isEmpty() || items.any { it is ErrorItem })
        // viewModel$delegate is the lazy field behind the fragment's view model, read by
        // reflection since it is private.
        val model = screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>
        // Null rather than an empty list is expected, meaning no teaser load produced a value.
        assertNull(((model.value as ContainerHost<*, *>).container.stateFlow.value as MainFeedScreenState).teaserMatches)
    }
}
