package com.valvorix.feature.feature_profile

import android.Manifest
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.talnotix.arsenal.AppRun

/**
 * The settings screen: each notification switch goes to the server and into the settings store, dark
 * mode into the store; a new start of the app shows the changed values again.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {

    private fun AppRun.openSettings(): FragmentProfileSettingsBinding {
        dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(false)
        idle()
        return FragmentProfileSettingsBinding.bind(shown(ProfileSettingsFragment::class.java)!!.requireView())
    }

    private fun FragmentProfileSettingsBinding.switches() =
        listOf(switchOne.isChecked, switchTwo.isChecked, switchThree.isChecked, switchFour.isChecked)

    @Test
    fun settingsChangeAndPersist() = AppRun().let { run ->
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        run.launch(onboardingShown = true)
        var settings = run.openSettings()
        assertEquals(listOf(true, true, true, false), settings.switches())
        settings.sectionFour.performClick()
        run.idle()
        settings.sectionThree.performClick()
        run.idle()
        assertEquals(listOf(false, false, true, false), settings.switches())
        // The news switch's analytics event reaches Firebase under its own name, not as a screen view.
        val firebase = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(firebase.toString(), firebase.any { it.startsWith("push_messages ") })
        // Dark mode recreates the window; the next start shows it with the rest.
        settings.sectionOne.performClick()
        run.idle()
        val stored = runBlocking { run.settings().userRepository.getUserSettings() }
        assertEquals(listOf(false, false), listOf(stored.isSubscribed, stored.isSynced))
        assertTrue(runBlocking { run.settings().mainSettingsRepository.isDarkMode() })

        run.launch(onboardingShown = true)
        settings = run.openSettings()
        assertEquals(listOf(false, false, true, true), settings.switches())
    }
}
