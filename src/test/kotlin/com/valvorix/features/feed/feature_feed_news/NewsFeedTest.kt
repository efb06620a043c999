/*
 * Checks the news feed end to end: the first page, the page appended at the end, and where a
 * tapped row leads. The screen is opened through the feature's navigation dependency, and the
 * list's adapter rows are read back as ids. Each tap scrolls its row into view before clicking the
 * row's view holder, with an idle after each step so that pending work settles first.
 */
package com.valvorix.features.feed.feature_feed_news

import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import com.valvorix.features.feed.scrollToEnd
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {

    /**
     * The news list shows its first page of 20 rows; scrolled to its end the list appends the next
     * page. A tapped news item that carries a link (n3) opens that link outside the app, any other
     * opens the news screen.
     */
    @Test
    fun newsFeedListsNewsAndLoadsTheNextPageAtTheEnd() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showNewsScreen()
        run.idle()
        val list = run.shown(NewsFeedFragment::class.java)!!.feedList()
        // A local function, so each call reads the adapter afresh. Rows that are not news, such as
        // loaders, are filtered out.
        fun ids() = list.items().filterIsInstance<NewsFeedItem>().map { it.id }
        assertEquals((1..20).map { "n$it" }, ids())
        assertTrue(run.texts().toString(), "Northbridge beat Riverside in the derby" in run.texts())

        list.scrollToEnd(run)
        // The end scroll adds n21 and n22, for 22 rows in all.
        assertEquals((1..22).map { "n$it" }, ids())

        fun tap(id: String) {
            val row = list.items().indexOfFirst { it is NewsFeedItem && it.id == id }
            // Scrolling first makes the RecyclerView bind a holder for the row. An off-screen row
            // has no holder, and the !! below would throw.
            list.scrollToPosition(row)
            run.idle()
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            run.idle()
        }
        tap("n3")
        // The link tap starts an activity, which Robolectric records rather than launching.
        // nextStartedActivity takes it from that record.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.endsWith("/news/n3"))
        tap("n1")
        assertTrue(run.fragments().toString(), run.shown(NewsFragment::class.java) != null)
    }
}
