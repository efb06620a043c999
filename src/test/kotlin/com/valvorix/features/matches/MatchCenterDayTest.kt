/*
 * Exercises the match centre's all-matches list across days. The opening day shows one tournament
 * with a live minute and an upcoming kick-off time. The next day in the calendar strip lists two
 * tournaments, each followed by its own matches in order. After the view model's reload time is
 * overwritten, showing the screen again reloads the list and leaves today as the only selected day
 * in the strip.
 */
package com.valvorix.features.matches

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchCenterDayTest {

    @Test
    fun theDayListsItsMatchesUnderTheirTournamentsAndAnotherDayInTheStripListsItsOwn() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run) // Mon 14 Dec: a live match and one to come, one tournament
        val list = run.shown(AllMatchesFragment::class.java)!!
        val monday = MatchRun.texts(list)
        // '67'' is the live match's minute and '19:00' the kick-off of the match still to come.
        assertTrue(monday.toString(), listOf("Sample Premier League", "Riverside", "67'", "Valley", "19:00").all { it in monday })
        assertFalse(monday.toString(), "Sample Cup" in monday)

        run.click("Tue") // the next day in the calendar strip: each tournament heads its own matches
        val tuesday = MatchRun.texts(list)
        // indexOf answers -1 for a missing text. All indices at least 0 and already sorted means
        // each tournament name comes before its own match: 0, 3, 5, 8 passes, while 0, 8, 5, 3
        // fails.
        val order = listOf("Sample Premier League", "Riverside", "Sample Cup", "Harbor").map { tuesday.indexOf(it) }
        assertTrue(tuesday.toString(), order.all { it >= 0 } && order == order.sorted())
        // The live minute belongs only to the first day's match, so it no longer shows.
        assertEquals(tuesday.toString(), -1, tuesday.indexOf("67'"))

        // shown again once the day's list is over ten minutes old: today loads, and the strip marks today
        val model = (list.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(list) as Lazy<*>).value as AllMatchesViewModel
        // intent and reduce go through the view model's Orbit container, replacing the state with
        // a copy that holds the changed reload time.
        model.intent { reduce { state.copy(reloadTimeMs = 1L) } }
        // Idles so the reduce has landed before onScreenShown reads the state.
        run.idle(1)
        model.onScreenShown()
        run.idle()
        val strip = MatchRun.allMatchesState(list).horizontalCalendarState.items.filter { it.selected }
        // Each selected strip item's dateMs is turned into a date in the device's zone. Comparing
        // against a one-element list means exactly one item is selected, and it is today.
        assertEquals(listOf(LocalDate.now()), strip.map { Instant.ofEpochMilli(it.dateMs).atZone(ZoneId.systemDefault()).toLocalDate() })
    }
}
