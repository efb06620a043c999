package com.valvorix.features.feed.feature_feed_main

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class MainFeedSportsTest {

    /** The main sports feed opens with the app's navigation and lists its blocks. */
    @Test
    fun mainSportsFeedListsItsContent() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showFeedScreen()
        run.idle()
        val items = run.shown(MainFeedSportsFragment::class.java)!!.feedList().items()
        assertFalse(items.toString(), items.isEmpty() || items.any { it is ErrorItem })
    }
}
