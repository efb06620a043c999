package com.valvorix.features.clubs

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.adapter.ClubFeedPostsAdapter
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.editJson

/**
 * A later start opens the club feed on the first tab: its rows show the club's feed from the
 * server, and reselecting the tab brings a scrolled feed back to its first row. On the posts tab a
 * pull to refresh shows the same posts once, not the first page again below them.
 */
@RunWith(RobolectricTestRunner::class)
class ClubFeedMainTest {

    @Test
    fun clubFeedShowsRowsAndReselectScrollsToTop() {
        val run = AppRun { data ->
            // Two posts also carry the club's own tag, for its posts tab.
            data.editJson("postQueries") { json ->
                json.getAsJsonArray("feed").take(2).forEach { it.asJsonObject.getAsJsonArray("tags").add(JsonObject().apply { addProperty("id", "1685202") }) }
            }
        }.launch(onboardingShown = true)
        assertTrue(run.texts().toString(), "Northbridge beat Riverside in the derby" in run.texts())

        val list = run.shown(ClubFeedMainFragment::class.java)!!.requireView().requireViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        run.idle()
        val layout = list.layoutManager as LinearLayoutManager
        assertTrue(layout.findFirstVisibleItemPosition() > 0)

        // The bottom bar's first tab, tapped again (the feed's own tab row also shows a "tab_main" text).
        run.activity.requireViewById<ViewGroup>(com.valvorix.common.common_main.R.id.bottom_navigation).getChildAt(0).performClick()
        run.idle()
        assertEquals(0, layout.findFirstVisibleItemPosition())

        run.click("club_feed_tab_posts")
        val posts = run.shown(ClubFeedPostsFragment::class.java)!!.requireView()
        val postsList = posts.requireViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)
        fun postIds() = (postsList.adapter as ClubFeedPostsAdapter).items.filterIsInstance<PostFeed>().map { it.id }
        val shown = postIds()
        assertTrue(shown.toString(), shown.isNotEmpty())
        // The listener the layout calls when the user pulls the list down.
        val refresh = posts.requireViewById<SwipeRefreshLayout>(com.valvorix.common.common_ui.R.id.srlContainer)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        run.idle()
        assertEquals(shown, postIds())
    }
}
