package com.valvorix.common.common_main

import android.content.Intent
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A push about a news item (its extras name the content type and id) opens the news screen. */
@RunWith(RobolectricTestRunner::class)
class NewsPushTest {

    @Test
    fun newsPushOpensTheNews() {
        val run = AppRun().launchWith(Intent().putExtra("object-type", "news").putExtra("entity-id", "n1"))
        assertTrue(run.fragments().toString(), run.shown(NewsFragment::class.java) != null)
    }
}
