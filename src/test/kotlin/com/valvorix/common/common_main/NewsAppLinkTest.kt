/*
 * Starts MainActivity with a VIEW intent for a site URL naming news n1 and checks that a
 * NewsFragment is shown.
 */
package com.valvorix.common.common_main

import android.content.Intent
import android.net.Uri
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** An app link to a news item opens that news screen at the start. */
@RunWith(RobolectricTestRunner::class)
class NewsAppLinkTest {

    @Test
    fun newsLinkOpensTheNews() {
        val run = AppRun().launchWith(Intent(Intent.ACTION_VIEW, Uri.parse("https://valvorix.com/football/n1")))
        // On failure, the message lists the fragments present.
        assertTrue(run.fragments().toString(), run.shown(NewsFragment::class.java) != null)
    }
}
