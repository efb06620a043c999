/*
 * Starts MainActivity with a given intent after marking onboarding as shown.
 */
package com.valvorix.common.common_main

import android.content.Intent
import com.valvorix.common.common_main.presentation.screen.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.talnotix.arsenal.AppRun

/** Starts MainActivity as a later start with [intent] (an app link or a push's extras). */
internal fun AppRun.launchWith(intent: Intent): AppRun {
    // Onboarding is marked first so the start can go straight to the intent's target.
    runBlocking { settings().mainSettingsRepository.setOnboardingShownFlag(true) }
    // setClass points the intent at MainActivity while keeping its action, data and extras.
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java))
    // activity is assigned before setup, so the run refers to the instance being started.
    activity = controller.get()
    controller.setup()
    idle()
    return this
}
