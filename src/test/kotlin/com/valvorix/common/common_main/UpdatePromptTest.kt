/*
 * Sets the available update version through a system property and launches twice within the same
 * run. After each launch it collects the started activities whose data is a market URI.
 */
package com.valvorix.common.common_main

import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talnotix.arsenal.AppRun

/**
 * Play reports version 900 available (the stand-in's `play.update.version`): a session start offers
 * it (the update flow opens) and records it as tried; a later start, with 900 already tried, offers
 * it no more.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {

    /**
     * Drains Robolectric's queue of started activities until nextStartedActivity returns null and
     * keeps those with a market data string. Because the queue is drained, each call sees only the
     * launches made since the previous call.
     */
    private fun AppRun.updateFlows(): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.dataString?.startsWith("market://") == true }.toList()

    @Test
    fun anAvailableUpdateIsOfferedOncePerVersion() {
        System.setProperty("play.update.version", "900")
        val run = AppRun().launch(onboardingShown = true)
        assertEquals(listOf("market://details?id=${run.app.packageName}"), run.updateFlows().map { it.dataString })
        // The stored attempt now equals the offered version 900.
        assertEquals(900, runBlocking { run.settings().mainSettingsRepository.getLatestUpdateAttemptAppVersionCode() })

        // The second launch reuses this AppRun, so the stored attempt is still there.
        run.launch(onboardingShown = true)
        assertTrue(run.updateFlows().isEmpty())
    }
}
