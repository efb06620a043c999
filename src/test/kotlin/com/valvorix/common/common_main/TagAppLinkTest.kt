/*
 * Starts MainActivity with a VIEW intent for a tournament tag URL and checks that TagsMainFragment
 * is among the shown fragments.
 */
package com.valvorix.common.common_main

import android.content.Intent
import android.net.Uri
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** An app link to a tournament's tag page opens the tag screen. */
@RunWith(RobolectricTestRunner::class)
class TagAppLinkTest {

    @Test
    fun tagLinkOpensTheTag() {
        // The path is a sport, then the tournament segment, then the slug.
        val run = AppRun().launchWith(Intent(Intent.ACTION_VIEW, Uri.parse("https://valvorix.com/football/tournament/sample-premier-league")))
        assertTrue(run.fragments().toString(), run.shown(TagsMainFragment::class.java) != null)
    }
}
