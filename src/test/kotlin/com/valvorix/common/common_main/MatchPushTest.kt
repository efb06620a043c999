/*
 * Launches with push extras for match m101 and checks that the match header lists both teams.
 */
package com.valvorix.common.common_main

import android.content.Intent
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.matches.MatchRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A push about a match (its extras name the content type and id) opens that match's screen. */
@RunWith(RobolectricTestRunner::class)
class MatchPushTest {

    @Test
    fun matchPushOpensTheMatch() {
        val run = AppRun().launchWith(Intent().putExtra("object-type", "match").putExtra("entity-id", "m101"))
        // textsWith is given a team name and a lambda returning the header fragment. The !! throws
        // if no header is shown.
        val header = MatchRun.textsWith(run, "Riverside United") { run.shown(MatchHeaderFragment::class.java)!! }
        assertTrue(header.toString(), listOf("Northbridge FC", "Riverside United").all { it in header })
    }
}
