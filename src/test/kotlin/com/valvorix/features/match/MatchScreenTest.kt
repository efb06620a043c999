/*
 * Opens the live match and visits each of the match screen's tabs. Every tab must show a text that
 * belongs only to it, inside the fragment class that backs that tab. Finally, the round in the
 * header leads to the tournament's tag screen.
 */
package com.valvorix.features.match

import androidx.fragment.app.Fragment
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment
import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment
import com.valvorix.features.matches.MatchRun
import com.valvorix.features.tag.feature_tags_main.databinding.FragmentTagsMainBinding
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchScreenTest {

    /**
     * Each tab is clicked in turn, and the fragment for its page is looked up only after the
     * click, since the pager creates pages as they are needed.
     */
    @Test
    fun aMatchOpensFromTheDayListWithItsHeaderAndEachTabShowsItsPart() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        run.click("Riverside") // the live match Northbridge FC - Riverside United

        val header = MatchRun.texts(run.shown(MatchHeaderFragment::class.java)!!)
        assertTrue(header.toString(), listOf("Sample Premier League", "Northbridge FC", "Riverside United").all { it in header })
        // Each triple holds the tab to click, the fragment class of its page, and a text that only
        // that page shows.
        val tabs: List<Triple<String, Class<out Fragment>, String>> = listOf(
            Triple("match_tab_main", MatchHomeFragment::class.java, "Voss opens the scoring."),
            Triple("match_tab_broadcast", MatchBroadcastFragment::class.java, "Cole equalises."),
            Triple("match_tab_squad", MatchSquadFragment::class.java, "Alan Reed"),
            Triple("match_tab_statistics", MatchStatisticsFragment::class.java, "55%"), // home possession
            Triple("match_tab_table", MatchTableFragment::class.java, "Valley Rovers"),
        )
        for ((tab, page, shows) in tabs) {
            run.click(tab)
            // The page is found by class inside the lambda, so textsWith waits until that page
            // exists and has composed the expected text.
            val texts = MatchRun.textsWith(run, shows) { run.shown(page)!! }
            assertTrue("$tab: $texts", shows in texts)
        }
        // the header's round opens the tournament's tag on its calendar, the profile button shown as on every tag
        run.click("Round 12")
        // Binding to the shown fragment's view reaches the profile button. isShown is true only if
        // the button and all its ancestors are visible.
        assertTrue(FragmentTagsMainBinding.bind(run.shown(TagsMainFragment::class.java)!!.requireView()).profile.isShown)
    }
}
