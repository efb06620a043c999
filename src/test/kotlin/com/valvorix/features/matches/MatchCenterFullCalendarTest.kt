/*
 * Opens the month calendar from the match center and picks a day there, then waits for the list to
 * load that day. Sample Cup and Harbor must appear, and Monday's live minute must be absent.
 */
package com.valvorix.features.matches

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchCenterFullCalendarTest {

    /** The button before the day strip opens the month calendar; a day picked there loads that day's matches. */
    @Test
    fun aDayPickedInTheFullCalendarListsItsMatches() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        val list = run.shown(AllMatchesFragment::class.java)!!
        assertFalse("Sample Cup" in MatchRun.texts(list))

        // With null text, clickAfter takes the first clickable node on the whole screen.
        MatchRun.clickAfter(list, null, run) // the full-calendar button
        // clickInDialog matches the exact text 15 in the sheet. Another node that shows exactly 15
        // earlier in the sheet would be tapped instead.
        MatchRun.clickInDialog("15", run) // 15 Dec in the month sheet
        // Waits for the new day to load into the same list fragment.
        val picked = MatchRun.textsWith(run, "Sample Cup") { list }
        assertTrue(picked.toString(), listOf("Sample Cup", "Harbor").all { it in picked })
        assertFalse(picked.toString(), "67'" in picked)
    }
}
