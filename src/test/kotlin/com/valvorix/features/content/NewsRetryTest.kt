/*
 * Makes the server fail the next NewsById request, then opens news item n2 through the news
 * navigator. Its body must not be shown. Tapping the fab in the list's first row must then load
 * the item and show the body.
 */
package com.valvorix.features.content

import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.features.content.feature_content_core.databinding.FragmentBaseContentBinding
import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server failing once on a news item: the screen shows the error row, whose retry loads the item. */
@RunWith(RobolectricTestRunner::class)
class NewsRetryTest {

    @Test
    fun aFailedNewsLoadShowsRetryAndRetryShowsTheBody() = startContentApp().let { run ->
        run.server.failNext("NewsById")
        run.dependencies(NewsDependencies::class.java).getNavigator().showNewsContentScreen("n2", null)
        run.idle(40)
        val body = "Harbor City sign a new striker."
        // The body must be absent after the failed load, which shows the error path was taken.
        assertFalse(run.texts().contains(body))
        val list = FragmentBaseContentBinding.bind(run.shown(NewsFragment::class.java)!!.requireView()).rvList
        // The error row is expected as the list's first child; bind throws if that child lacks the
        // fab button.
        FabLinearBinding.bind(list.getChildAt(0)).fabButton.performClick()
        run.idle(40)
        // After the retry the same body text must be shown.
        assertTrue(run.texts().toString(), run.texts().contains(body))
    }
}
