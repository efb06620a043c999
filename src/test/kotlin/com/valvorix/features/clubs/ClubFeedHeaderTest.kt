/*
 * Launches as on a later start and binds the club feed header fragment's view with the club feed
 * layout binding. The header's toolbar must be visible, and some shown text must mention
 * Riverside.
 */
package com.valvorix.features.clubs

import com.valvorix.features.clubs.club_feed.databinding.ClubFeedLayoutBinding
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A later start shows, above the club feed, the header's card of the club's last and next matches from the server. */
@RunWith(RobolectricTestRunner::class)
class ClubFeedHeaderTest {

    @Test
    fun headerShowsTheClubsMatches() {
        val run = AppRun().launch(onboardingShown = true)
        // bind fails if the fragment's view lacks the views that binding requires.
        val header = ClubFeedLayoutBinding.bind(run.shown(ClubFeedHeaderFragment::class.java)!!.requireView())
        assertTrue(header.toolbarInclude.root.isShown)
        // A substring check: any shown text that contains Riverside passes, not only an exact
        // match.
        assertTrue(run.texts().toString(), run.texts().any { "Riverside" in it })
    }
}
