/*
 * Launches the app with no remote settings stored and checks that ads stay off while the ad SDK
 * manager is still created. It then starts a new ad session and checks that ads come on, yet the
 * catfish slot on the matches tab stays empty and hidden.
 */
package com.valvorix.core.core_ads

import android.view.View
import android.widget.FrameLayout
import com.cleversolutions.ads.android.CAS
import com.valvorix.common.common_main.R
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * Ads stay off through a first session (the remote ad flag counts as "disabled" until remote
 * settings are stored); the start still runs the consent step, which then sets up the ad SDK.
 * The next session reads the stored settings and turns ads on; the catfish ad then runs its
 * no-fill path and its slot stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
class AdsSessionTest {

    @Test
    fun adsOffInFirstSessionThenOnWithNoFill() {
        val run = AppRun().launch(onboardingShown = true)
        val ads = run.dependencies(ClubFeedDependencies::class.java).adsProvider
        assertFalse(ads.isEnabled())
        assertTrue(CAS.getManager() != null)
        // getRetrySettings, the value that setProxyEnabled sets, is false. So ads are off here
        // only because no remote settings are stored yet.
        assertFalse(runBlocking { run.settings().networkSettingsRepository.getRetrySettings() })

        // Release and idle start the next session, which reads the settings stored during the
        // first.
        ads.release()
        run.idle()
        assertTrue(ads.isEnabled())
        run.click("tab_matches")
        val slot = run.activity.requireViewById<FrameLayout>(R.id.main_screen_catfish_ad)
        // No ad is filled, so the slot is left hidden with no child views.
        assertEquals(View.GONE, slot.visibility)
        assertEquals(0, slot.childCount)
    }
}
