/*
 * Checks that the posts container opens on its popular tab with the first page of posts, and that
 * it appends the next page at the list's end. Texts are checked across the whole screen, but ids
 * only on the visible tab's list.
 */
package com.valvorix.features.feed.feature_feed_post

import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import com.valvorix.features.feed.scrollToEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class PostsFeedTest {

    /** The posts screen opens on its popular tab: 20 posts, and the next page once scrolled to the end. */
    @Test
    fun postsFeedListsPostsAndLoadsTheNextPageAtTheEnd() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showPostsContainerScreen(null, false)
        run.idle()
        // Both the tab title and a sample post title must be on screen: all, rather than any,
        // makes the test fail if either one is missing.
        assertTrue(run.texts().toString(), listOf("feed_posts_title_popular", "Why the derby was won in midfield").all { it in run.texts() })
        // Picks the shown tab's fragment from the container's pages, so posts on a hidden tab are
        // never read.
        val list = run.fragments().filterIsInstance<PostsFeedFragment>().first { it.isVisible }.feedList()
        fun ids() = list.items().filterIsInstance<PostFeed>().map { it.id }
        assertEquals((1..20).map { "p$it" }, ids())

        list.scrollToEnd(run)
        // The second page adds p21 and p22 after the first 20.
        assertEquals((1..22).map { "p$it" }, ids())
    }
}
