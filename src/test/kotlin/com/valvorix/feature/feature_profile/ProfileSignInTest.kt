/*
 * After signedIn, the profile tab must show the main profile fragment and no longer the sign-in
 * fragment. The shown texts are the failure message of the first check, so a failed sign-in prints
 * what the screen said.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** Signing in by e-mail on the profile tab (against the API stand-in) turns the tab into the user's profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileSignInTest {

    @Test
    fun signInShowsTheProfile() = AppRun().let { run ->
        run.signedIn()
        assertNotNull(run.texts().toString(), run.shown(ProfileMainFragment::class.java))
        assertNull(run.shown(ProfileSignInFragment::class.java))
    }
}
