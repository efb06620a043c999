/*
 * Turns the network monitor flag on before launch and checks that the bottom compose view is
 * visible. It then opens the matches tab and looks for a request name among the shown texts.
 */
package com.valvorix.common.common_main

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * With the hidden network monitor setting on, the start shows the network log over the main
 * screen, and it lists the requests the app then sends.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLogTest {

    @Test
    fun networkLogListsRequests() {
        val run = AppRun()
        // The flag is set before launch because the test expects the start itself to show the log.
        runBlocking { run.settings().mainSettingsRepository.setNetworkMonitorIsEnabledFlag(true) }
        run.launch(onboardingShown = true)
        assertEquals(View.VISIBLE, run.activity.requireViewById<View>(R.id.main_screen_bottom_compose_view).visibility)

        run.click("tab_matches")
        // Some shown text must contain the GetTeamMatchesBySeasonsId operation name.
        assertTrue(run.texts().toString(), run.texts().any { "GetTeamMatchesBySeasonsId" in it })
    }
}
