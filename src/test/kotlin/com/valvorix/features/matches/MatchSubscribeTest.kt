/*
 * Taps the menu button of a match row twice and reads the all-matches state after each tap,
 * checking that the match's id enters and then leaves the subscribed set.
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
class MatchSubscribeTest {

    /** The bell behind a match row subscribes to the match's notifications on the server and a second tap unsubscribes. */
    @Test
    fun theBellSubscribesToAMatchAndASecondTapUnsubscribes() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        val list = run.shown(AllMatchesFragment::class.java)!!
        // The sample data starts with this match unsubscribed; if it did not, the first tap would
        // remove the id and the next assertion would fail.
        assertFalse("m102" in MatchRun.allMatchesState(list).subscribedMatchesIds)

        MatchRun.clickMenuButton(list, "Valley", 1, run) // Harbor City - Valley Rovers
        assertTrue("m102" in MatchRun.allMatchesState(list).subscribedMatchesIds)

        // The same button again; the state must toggle back, not stay subscribed.
        MatchRun.clickMenuButton(list, "Valley", 1, run)
        assertFalse("m102" in MatchRun.allMatchesState(list).subscribedMatchesIds)
    }
}
