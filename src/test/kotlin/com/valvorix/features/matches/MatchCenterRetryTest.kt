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

    @Test
    fun aFailedDayLoadShowsTheErrorAndRetryLoadsTheDay() {
        val run = AppRun().launch(onboardingShown = true)
        run.server.failNext("MatchCenter")
        MatchRun.openMatchCenter(run)
        val list = run.shown(AllMatchesFragment::class.java)!!
        val failed = MatchRun.texts(list)
        assertTrue(failed.toString(), "error_title" in failed && "Riverside" !in failed)

        MatchRun.clickAfter(list, "error_description", run) // the retry button
        val loaded = MatchRun.texts(list)
        assertFalse(loaded.toString(), "error_title" in loaded)
        assertTrue(loaded.toString(), "Riverside" in loaded)
    }
}
