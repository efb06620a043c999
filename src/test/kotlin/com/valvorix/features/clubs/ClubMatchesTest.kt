package com.valvorix.features.clubs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.seasonsRunToday

/** The matches tab lists the club's coming matches (calendar mode) from the club's season. */
@RunWith(RobolectricTestRunner::class)
class ClubMatchesTest {

    @Test
    fun matchesTabListsTheClubsMatches() {
        val run = AppRun(::seasonsRunToday).launch(onboardingShown = true)
        run.click("tab_matches")
        val texts = run.texts()
        assertTrue(texts.toString(), "Harbor City" in texts && "Valley Rovers" in texts)
    }
}
