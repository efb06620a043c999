/*
 * Drives the news feed through a failed first load and a retry on an app run under Robolectric.
 * The failure is set before launch and navigation, so the feed's very first request meets it. The
 * list is then read through the shared feed helpers: first for a lone error row, then, after the
 * retry tap, for news rows.
 */
package com.valvorix.features.feed.feature_feed_news

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import com.valvorix.features.feed.tapRetry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class NewsFeedRetryTest {

    /** The server failing once shows the error row; its retry loads the news. */
    @Test
    fun failedLoadShowsErrorViewAndRetryLoadsNews() = AppRun().let { run ->
        run.server.failNext("NewsFeedWithSports")
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showNewsScreen()
        run.idle()
        val list = run.shown(NewsFeedFragment::class.java)!!.feedList()
        // single() fails unless the error row is the only row in the list. The message prints all
        // the rows when the check fails.
        assertTrue(list.items().toString(), list.items().single() is ErrorItem)

        list.tapRetry(run)
        assertEquals("n1", list.items().filterIsInstance<NewsFeedItem>().first().id)
    }
}
