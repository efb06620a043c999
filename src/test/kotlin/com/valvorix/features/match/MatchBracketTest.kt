/*
 * Walks from the match center to a cup match's table tab, then through its play-off bracket to a
 * match of the other semi-final. Each step clicks, idles, and then waits with textsWith until the
 * next screen's text shows, because every screen loads over the network. The header fragment that
 * is read at the end shows which match opened.
 */
package com.valvorix.features.match

import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment
import com.valvorix.features.matches.MatchRun
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchBracketTest {

    /** A cup match's table tab shows its play-off round as a bracket; a match of another duel opens from it. */
    @Test
    fun aCupMatchShowsItsBracketAndABracketMatchOpens() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        run.click("Tue") // 15 Dec
        // Waits for the cup to appear, because the Tuesday list loads only after the click.
        MatchRun.textsWith(run, "Sample Cup") { run.shown(AllMatchesFragment::class.java)!! }
        run.click("Harbor") // the cup semi-final Northbridge FC - Harbor City
        run.click("match_tab_table")
        // The table fragment is looked up again on each idle, because it may not exist yet when
        // the tab click returns.
        val bracket = MatchRun.textsWith(run, "Semi-finals") { run.shown(MatchTableFragment::class.java)!! }
        val table = run.shown(MatchTableFragment::class.java)!!
        assertTrue(bracket.toString(), listOf("Semi-finals", "Northbridge FC", "Harbor City", "Riverside United", "Valley Rovers").all { it in bracket })

        // clickAfter taps the first clickable node from the Riverside United text onward, which
        // here is that duel's own row.
        MatchRun.clickAfter(table, "Riverside United", run) // the other duel opens its matches
        val opened = MatchRun.texts(table)
        assertTrue(opened.toString(), opened.any { it.startsWith("16.12") }) // its match, on 16 Dec
        // skip = 1 passes over the duel row to reach the match row that the duel has opened below
        // it.
        MatchRun.clickAfter(table, "Riverside United", run, skip = 1) // that match
        val header = MatchRun.textsWith(run, "Riverside United") { run.shown(MatchHeaderFragment::class.java)!! }
        assertTrue(header.toString(), listOf("Sample Cup", "Riverside United", "Valley Rovers").all { it in header })
    }
}
