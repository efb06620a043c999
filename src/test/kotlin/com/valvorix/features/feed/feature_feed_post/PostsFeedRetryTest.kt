/*
 * Drives the posts feed through a failed first load and a retry. The failure is set before launch,
 * so the popular tab's first request meets it. The posts container is opened through the news
 * feed's navigation dependency. The visible page's list is then checked for a lone error row and,
 * after the retry, for posts.
 */
package com.valvorix.features.feed.feature_feed_post

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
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
class PostsFeedRetryTest {

    /** The server failing once shows the popular tab's error row; its retry loads the posts. */
    @Test
    fun failedLoadShowsErrorViewAndRetryLoadsPosts() = AppRun().let { run ->
        run.server.failNext("PostsFeedPopular")
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showPostsContainerScreen(null, false)
        run.idle()
        // The container holds a PostsFeedFragment for each tab, and only the shown tab's fragment
        // is visible. first { isVisible } therefore picks the popular tab's fragment, and it
        // throws if no fragment is visible yet.
        val list = run.fragments().filterIsInstance<PostsFeedFragment>().first { it.isVisible }.feedList()
        assertTrue(list.items().toString(), list.items().single() is ErrorItem)

        list.tapRetry(run)
        assertEquals("p1", list.items().filterIsInstance<PostFeed>().first().id)
    }
}
