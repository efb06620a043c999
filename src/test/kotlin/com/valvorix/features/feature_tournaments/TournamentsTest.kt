/*
 * Opens the match center and its tournaments tab, then checks the tab's texts for the recommended
 * header, a tournament and a country. Clicking the tournament must open its tag header, with the
 * tournament's name shown.
 */
package com.valvorix.features.feature_tournaments

import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.features.matches.MatchRun
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

/**
 * The class runs on a screen 360dp wide and 1000dp tall, so more list rows are laid out and can be
 * read as texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class TournamentsTest {

    @Test
    fun theTournamentsTabListsTournamentsAndCountriesAndATournamentOpensItsTag() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        run.click("tournaments")
        // Texts are read from the tournaments page fragment only, so a matching text elsewhere on
        // screen cannot satisfy the check.
        val list = MatchRun.texts(run.shown(TournamentsPageFragment::class.java)!!)
        // recommended_tournaments appears as its key; all three entries must be present, in any
        // order.
        assertTrue(list.toString(), listOf("recommended_tournaments", "Sample Premier League", "Sample Country").all { it in list })

        run.click("Sample Premier League")
        assertNotNull(run.shown(TagsTournamentHeaderFragment::class.java))
        // The tournament's name is checked across the whole screen, where the tag header shows it.
        assertTrue(run.texts().toString(), "Sample Premier League" in run.texts())
    }
}
