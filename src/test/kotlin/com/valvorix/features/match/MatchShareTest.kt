/*
 * Taps the match header's share button and inspects the intent it starts. Robolectric records the
 * started chooser instead of showing it, so the test unpacks the wrapped send intent and checks
 * the link text it carries.
 */
package com.valvorix.features.match

import android.content.Intent
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.matches.MatchRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchShareTest {

    /** The header's share button hands the match page's link, which the server gives, to the system share sheet. */
    @Test
    fun theShareButtonSharesTheMatchPageLink() {
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        run.click("Riverside")
        val header = run.shown(MatchHeaderFragment::class.java)!!
        // clickAfter counts clickable nodes from the round's text onward. skip = 3 passes the
        // round itself, the star and the bell, and lands on share.
        MatchRun.clickAfter(header, "Round 12", run, skip = 3) // after the round: star, bell, share

        // The app wraps its share in a chooser. Robolectric records the started chooser, and the
        // test takes it here.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra without a class argument is deprecated on newer APIs, so the warning
        // is suppressed for this line.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the start and the end of the link are checked, which leaves the local server's port
        // free.
        assertTrue(link, link.startsWith("http://localhost:") && link.endsWith("/match"))
    }
}
