package com.valvorix.features.feed.feature_feed_main

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import com.valvorix.features.feed.scrollToEnd
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.orbitmvi.orbit.ContainerHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.editJson

@RunWith(RobolectricTestRunner::class)
class MainFeedSportsTest {

    /**
     * The main sports feed opens with the app's navigation and lists its blocks; all sports have no match teasers, so none load.
     * Every post a main one, it has a next page: a failed one keeps the posts and shows the loading error; after a refresh the next page follows them.
     */
    @Test
    fun mainSportsFeedListsItsContent() = AppRun { data -> data.editJson("postQueries") { json ->
        json.getAsJsonArray("feed").forEach { it.asJsonObject.addProperty("main", true) }
    } }.let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showFeedScreen()
        run.idle()
        val screen = run.shown(MainFeedSportsFragment::class.java)!!
        val items = screen.feedList().items()
        assertFalse(items.toString(), items.isEmpty() || items.any { it is ErrorItem })
        val model = screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>
        assertNull(((model.value as ContainerHost<*, *>).container.stateFlow.value as MainFeedScreenState).teaserMatches)

        val list = screen.feedList()
        fun ids() = list.items().filterIsInstance<PostFeed>().map { it.id }
        val firstPage = ids()
        run.server.failNext("PostsFeedWithSports")
        list.scrollToEnd(run)
        assertEquals(firstPage, ids())
        assertTrue(run.texts().toString(), "feed_loading_error" in run.texts())
        list.scrollToPosition(0) // a refresh is pulled at the top
        (model.value as MainFeedSportsViewModel).firstDataLoad()
        run.idle()
        list.scrollToEnd(run)
        assertEquals(firstPage + listOf("p21", "p22"), ids())
    }
}
