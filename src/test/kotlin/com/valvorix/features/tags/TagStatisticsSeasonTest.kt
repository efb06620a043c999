/*
 * Opens the player's statistics page and sends season selections through the feature's event
 * mediator as the career rows would. After each one it reads the statistics page, checking that an
 * unknown season leaves the page unchanged and a known one replaces its tournament and matches.
 */
package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.feature_chat.settle
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * Season selection on a player's statistics page: the career's season rows send "select_season" with a season id
 * through the app's event mediator; a season the player has switches the page to it, an unknown one changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TagStatisticsSeasonTest {

    @Test
    fun statisticsSwitchesOnlyToASeasonThePlayerHas() {
        AppRun().launch(onboardingShown = true).run {
            openTag("201")
            // Called for its tab tap and wait; the returned texts are not needed here.
            page("statistics", TagPersonStatisticsFragment::class.java)
            val events = dependencies(TagStatisticsDependencies::class.java).getEventMediator()
            // Reads only the statistics fragment's view, so texts from other pages cannot satisfy
            // the checks.
            fun select(seasonId: String): List<String> {
                // emit is a suspend call; runBlocking waits until the event has been handed over.
                runBlocking { events.emit(DomainEvent("select_season", seasonId)) }
                // settle lets the page react before its texts are read.
                settle()
                return texts(shown(TagPersonStatisticsFragment::class.java)!!.requireView())
            }

            // The unknown id goes first, so the page still shows the player's default season to
            // compare with; sent after the cup season, the check would see the cup instead.
            val unknown = select("ss999")
            assertTrue(unknown.toString(), listOf("Sample Premier League", "13.12.26").all { it in unknown })

            // the cup season: its tournament and the cup match, the league match gone
            val cup = select("ss102")
            assertTrue(cup.toString(), listOf("Sample Cup", "15.12.26").all { it in cup })
            // An exact-match check: the league match's text must be gone entirely, not merely
            // joined by the cup match.
            assertFalse(cup.toString(), "13.12.26" in cup)
        }
    }
}
