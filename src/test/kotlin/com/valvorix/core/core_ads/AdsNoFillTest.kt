/*
 * Runs the app to its main screen and attaches a catfish banner to the screen's ad slot by hand.
 * The looper then runs so the ad services' empty answer reaches the controller.
 */
package com.valvorix.core.core_ads

import android.view.View
import android.widget.FrameLayout
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * The ad services answer no fill here: the main screen's catfish host, as the app injects it, puts
 * a banner for the unit in its slot, gets no ad, then empties and hides the slot and reports it
 * closed.
 */
@RunWith(RobolectricTestRunner::class)
class AdsNoFillTest {

    @Test
    fun catfishSlotHidesAndClosesOnNoFill() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        val activity = run.activity as MainActivity
        val slot = activity.requireViewById<FrameLayout>(R.id.main_screen_catfish_ad)
        // The slot starts hidden, before any ad is attached.
        assertEquals(View.GONE, slot.visibility)

        var closed = false
        activity.adsCatfishViewController.attachAd(slot, "/6499/example/banner") { closed = true }
        // attachAd adds the banner view at once, before any answer from the ad services.
        assertEquals(1, slot.childCount)
        // Only after idling does the no-fill answer arrive, which calls the close callback and
        // clears the slot.
        run.idle()

        assertTrue(closed)
        assertEquals(0, slot.childCount)
        assertEquals(View.GONE, slot.visibility)
    }
}
