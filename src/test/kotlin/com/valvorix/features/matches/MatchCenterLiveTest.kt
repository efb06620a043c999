/*
 * Checks the Live tab, which requests the current date rather than a given day. Before launch, the
 * run's stat data is edited so that today's date key holds the sample day's matches. The tab must
 * then list the live match and leave out the match still to come.
 */
package com.valvorix.features.matches

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.editJson

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchCenterLiveTest {

    /**
     * The data is edited in the AppRun builder, before launch, so the first request for today
     * already finds the copied entry.
     */
    @Test
    fun theLiveTabListsOnlyTheMatchesBeingPlayed() {
        // The Live tab asks for the day the run happens: the run's data gives it the sample live day.
        val run = AppRun { data ->
            data.editJson("stat") { json ->
                val days = json.getAsJsonObject("football").getAsJsonObject("stat_matchesLiteByDate")
                // Copies the sample day's entry under today's date key, and the sample entry stays
                // as it is. Both keys share the same JSON element.
                days.add("date=${LocalDate.now()}", days.get("date=${MatchRun.sampleDay}"))
            }
        }.launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        run.click("Live")
        val live = MatchRun.texts(run.shown(LiveMatchesFragment::class.java)!!)
        assertTrue(live.toString(), listOf("Sample Premier League", "Northbridge", "Riverside", "67'").all { it in live })
        assertFalse(live.toString(), "Valley" in live) // Harbor City - Valley Rovers is still to come
    }
}
