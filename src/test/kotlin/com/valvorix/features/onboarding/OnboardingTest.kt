package com.valvorix.features.onboarding

import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.ui.MainFragment

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /** First start: onboarding pages, skipped one by one, end on the main screen and are not shown again. */
    @Test
    fun firstStartSkipsThroughOnboardingToTheMainScreen() = AppRun().let { run ->
        // The settings store outlives a test in this JVM; a first start has the flag unset.
        runBlocking { run.settings().mainSettingsRepository.setOnboardingShownFlag(false) }
        run.launch()
        assertNotNull(run.shown(OnboardingFragment::class.java))
        assertFalse(runBlocking { run.settings().mainSettingsRepository.getOnboardingShownFlag() })
        // The sign-in page's main button carries its label.
        assertTrue(run.app.getString(StringsR.string.onboarding_auth_button) in run.texts())
        // It opens the app's sign-in screen; back returns to the page.
        run.click(run.app.getString(StringsR.string.onboarding_auth_button))
        assertNotNull(run.shown(ProfileSignInFragment::class.java))
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle()
        assertNotNull(run.shown(OnboardingFragment::class.java))

        // Each skip moves one page on (sign-in, then notifications while any push setting is off); the last one leaves for the main screen.
        repeat(3) { if (run.shown(OnboardingFragment::class.java) != null) run.click("skip") }

        assertNull(run.shown(OnboardingFragment::class.java))
        assertNotNull(run.shown(MainFragment::class.java))
        assertTrue(runBlocking { run.settings().mainSettingsRepository.getOnboardingShownFlag() })
    }
}
