/*
 * Opens the match centre's tournaments tab and checks that it lists the recommended block, a
 * tournament and a country. It checks that the block's title row has a background and 8dp start
 * padding, and that tapping a tournament opens that tournament's tag header with the tournament's
 * name shown.
 */
package com.valvorix.features.feature_tournaments

import android.view.View
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.features.matches.MatchRun
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

/**
 * A 1000dp-tall window lays out more rows of the lists, so texts lower down are among those read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class TournamentsTest {

    @Test
    fun theTournamentsTabListsTournamentsAndCountriesAndATournamentOpensItsTag() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        run.click("tournaments")
        val list = MatchRun.texts(run.shown(TournamentsPageFragment::class.java)!!)
        assertTrue(list.toString(), listOf("recommended_tournaments", "Sample Premier League", "Sample Country").all { it in list })
        // The recommended block's title row opens its card: the model's background and 8dp side padding
        val title = ArrayList<View>().also { run.shown(TournamentsPageFragment::class.java)!!.requireView()
            .findViewsWithText(it, "recommended_tournaments", View.FIND_VIEWS_WITH_TEXT) }.first().parent as View
        assertNotNull(title.background)
        // Padding is held in pixels: 8dp times the display density, so 8px at density 1.0 and 16px
        // at 2.0; toInt drops any fraction.
        assertEquals((8 * title.resources.displayMetrics.density).toInt(), title.paddingStart)

        run.click("Sample Premier League")
        assertNotNull(run.shown(TagsTournamentHeaderFragment::class.java))
        // The tapped tournament's name must appear among the texts of the new screen.
        assertTrue(run.texts().toString(), "Sample Premier League" in run.texts())
    }
}
