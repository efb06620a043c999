package com.valvorix.feature.feature_profile

import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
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
        run.launch(onboardingShown = true)
        run.click("tab_profile")
        val signIn = FragmentProfileSignInBinding.bind(run.shown(ProfileSignInFragment::class.java)!!.requireView())
        signIn.emailInput.setText("reader@example.com")
        signIn.passwordInput.setText("secret1")
        run.idle()
        signIn.submitButton.performClick()
        run.idle(40)
        assertNotNull(run.texts().toString(), run.shown(ProfileMainFragment::class.java))
        assertNull(run.shown(ProfileSignInFragment::class.java))
    }
}
