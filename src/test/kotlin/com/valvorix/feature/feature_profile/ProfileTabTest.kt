/*
 * From a launch past onboarding with no sign-in, a tap on the profile tab must show the tab's
 * container fragment with the sign-in fragment and no main profile fragment. All three checks are
 * needed: the container must come up, and it must choose sign-in over a profile.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The profile tab from the app's start: signed out, the tab's container asks to sign in instead of showing a profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @Test
    fun signedOutTabAsksToSignIn() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        // click finds the tab by its text "tab_profile".
        run.click("tab_profile")
        assertNotNull(run.shown(ProfileContainerFragment::class.java))
        assertNotNull(run.shown(ProfileSignInFragment::class.java))
        assertNull(run.shown(ProfileMainFragment::class.java))
    }
}
