/*
 * Launches the app past onboarding and checks the main screen and its five tab labels. It then
 * taps the matches tab and checks that the matches container becomes visible while the feed
 * container is no longer visible.
 */
package org.talnotix.arsenal

import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.ui.MainFragment

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun laterStartShowsTheMainScreenAndATapSwitchesTabs() {
        val run = AppRun().launch(onboardingShown = true)
        assertTrue(run.shown(MainFragment::class.java) != null)
        assertTrue(listOf("tab_main", "tab_matches", "tab_team", "tab_chats", "tab_profile").all { it in run.texts() })
        // shown may return null, so isVisible is compared with true rather than asserted directly.
        assertEquals(true, run.shown(ClubFeedContainerFragment::class.java)?.isVisible)

        // click waits with idle, so the new tab is in place before the checks.
        run.click("tab_matches")
        assertEquals(true, run.shown(ClubMatchesContainerFragment::class.java)?.isVisible)
        // Passes when the feed container is hidden or no longer resumed, since a null result is
        // not true either.
        assertTrue(run.shown(ClubFeedContainerFragment::class.java)?.isVisible != true)
    }
}
