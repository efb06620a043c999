/*
 * Makes the second day's load fail once, checks the error view, and taps retry. The failure is set
 * after the first day has loaded, so only the Tuesday request meets it. The same list fragment
 * then shows the error and later the loaded cup matches.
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
class MatchCenterRetryTest {

    /**
     * The list fragment is looked up once and read again for each state, because the error and the
     * reload happen in place.
     */
    @Test
    fun aDayThatFailsToLoadShowsTheErrorAndRetryLoadsIt() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        val list = run.shown(AllMatchesFragment::class.java)!!
        // Set after Monday has loaded, so only Tuesday's request fails.
        run.server.failNext("MatchCenter")
        run.click("Tue") // the next day's load meets the server failing once
        val failed = MatchRun.textsWith(run, "error_title") { list }
        assertTrue(failed.toString(), "error_title" in failed && "Sample Cup" !in failed)

        // The retry button is the first clickable node at or after the error description's text.
        MatchRun.clickAfter(list, "error_description", run) // the retry button
        val loaded = MatchRun.textsWith(run, "Sample Cup") { list }
        assertFalse(loaded.toString(), "error_title" in loaded)
        assertTrue(loaded.toString(), "Sample Cup" in loaded)
    }
}
