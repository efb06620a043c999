/*
 * Launches the app past onboarding, opens the match center on two days of the sample data and
 * reads the texts of the all-matches list. Each day's checks pin down which of score, minute,
 * start time and full-time label each match state yields.
 */
package com.valvorix.features.matches

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

/**
 * Robolectric lays the window out at 360 by 1000 dp, so the assertions see the rows that height
 * lays out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchStateDisplayTest {

    /**
     * A row shows what its match's state allows: a live match its score and minute, a match to come
     * its start time and no score, an ended match its final score and the full-time label.
     */
    @Test
    fun eachMatchRowShowsScoreMinuteTimeOrFullTimeByItsState() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run, MatchRun.sampleDay.minusDays(1)) // Sun 13 Dec: two ended matches
        val list = run.shown(AllMatchesFragment::class.java)!!
        val sunday = MatchRun.textsWith(run, "full_time_label") { list }
        // The list holds exact texts, so "1:1" and "2:0" must each be a whole text of a row, not
        // part of one.
        assertTrue(sunday.toString(), listOf("1:1", "2:0").all { it in sunday })
        // Two ended matches give two labels; a third row with the label, or one missing it,
        // changes the count.
        assertEquals(sunday.toString(), 2, sunday.count { it == "full_time_label" })
        assertFalse(sunday.toString(), listOf("15:00", "67'").any { it in sunday })

        // click takes the first shown text that contains "Mon", so another text holding those
        // letters earlier in the window would be tapped instead.
        run.click("Mon") // 14 Dec, the next day in the strip: a live match, then one to come
        val monday = MatchRun.textsWith(run, "67'") { list }
        assertTrue(monday.toString(), listOf("2:1", "67'", "19:00").all { it in monday })
        // Of the texts with a colon, the start time is left out, leaving the live score alone:
        // one. A score on the upcoming row would make it two.
        assertEquals(monday.toString(), 1, monday.count { ":" in it && it != "19:00" }) // no score for the one to come
        assertFalse(monday.toString(), "full_time_label" in monday)
    }
}
