/*
 * Opens a tag's screen for tag id 101 through the tags navigator. It then reads the ids of the
 * feed items in the list of the main tab's fragment.
 */
package com.valvorix.feature_tags_main_feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class TagsMainFeedTest {

    /** A tag's page opens on its main tab, whose list holds the news and posts of that tag. */
    @Test
    fun tagMainFeedListsTheTagsNewsAndPosts() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        // The second argument to showTagScreen is passed as null.
        run.dependencies(TagsMainDependencies::class.java).getNavigator().showTagScreen(TagIdModel("101"), null)
        run.idle()
        val list = run.shown(MainFeedFragment::class.java)!!.feedList()
        // Only ids of the form n or p followed by digits are kept, so other feed rows drop out.
        // What remains must be exactly n5 then p5; for example, ids [h1, n5, x, p5] reduce to [n5,
        // p5].
        assertEquals(listOf("n5", "p5"), list.items().filterIsInstance<FeedItem>().map { it.id }.filter { it.matches(Regex("[np]\\d+")) })
    }
}
