/*
 * Signs in, opens settings and clicks the sign-out row. The stored user must then read as empty
 * through the user repository, and the sign-in fragment must be back on the profile tab. The check
 * of ProfileMainFragment first confirms that sign-in really happened, so a later pass cannot come
 * from never having signed in.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** Signing out on the settings screen forgets the stored user and asks to sign in again. */
@RunWith(RobolectricTestRunner::class)
class ProfileSignOutTest {

    @Test
    fun signOutForgetsTheUser() = AppRun().let { run ->
        run.signedIn()
        assertNotNull(run.shown(ProfileMainFragment::class.java))
        // Called with true here; the other settings tests pass false.
        run.dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(true)
        run.idle()
        // sectionSix is the sign-out row.
        FragmentProfileSettingsBinding.bind(run.shown(ProfileSettingsFragment::class.java)!!.requireView()).sectionSix.performClick()
        run.idle()
        // Read straight from the repository, so this checks the stored user and not only the
        // screen.
        assertEquals("", runBlocking { run.settings().userRepository.getUser() })
        assertNotNull(run.shown(ProfileSignInFragment::class.java))
    }
}
