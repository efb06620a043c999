/*
 * Votes in the live match's poll and checks both the screen and the server. The options show in
 * the match header. A tap on the home option leaves only percentages on screen, and the stored
 * stat data keeps the raised count. The header is looked up again through a lambda after every
 * step, because the view changes between the options and the results.
 */
package com.valvorix.features.match

import com.valvorix.features.content.stored
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.matches.MatchRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchPollTest {

    /**
     * The live match's who-wins poll (57 home, 12 draw, 31 away votes) offers its options; a vote
     * for the home team shows the results with that vote counted (58 of 101), and the server keeps it.
     */
    @Test
    fun aVoteInTheMatchPollShowsTheResultsWithTheVoteCounted() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        run.click("Riverside") // the live match Northbridge FC - Riverside United
        // A lambda, so each call looks up the current header fragment, as textsWith does on every
        // idle.
        val header = { run.shown(MatchHeaderFragment::class.java)!! }
        assertTrue(MatchRun.textsWith(run, "option_home_team", header).toString(), "option_home_team" in MatchRun.texts(header()))

        MatchRun.clickAfter(header(), "option_home_team", run)

        run.idle()
        val results = MatchRun.texts(header()) // 58 of 101 votes, in the locale's own decimal form
        // 58 home votes out of 57 + 12 + 31 + 1 = 101 gives 57.43%, shown to one decimal as 57.4.
        // The regex accepts either a dot or a comma. The home option's text must also be gone.
        assertTrue(results.toString(), results.any { it.matches(Regex("57[.,]4%")) } && "option_home_team" !in results)
        // run.stored reads back the server's stat data, where the home vote count has moved from
        // 57 to 58.
        assertTrue(Regex("\"homeTeamVotes\":\\s*58").containsMatchIn(run.stored("stat")))
    }
}
