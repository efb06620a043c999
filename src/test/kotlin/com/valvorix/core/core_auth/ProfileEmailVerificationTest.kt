/*
 * Opens the profile tab and reaches the e-mail verification screen through the auth inner
 * navigator. It then checks that the screen's "log in" action replaces it with sign-in.
 */
package com.valvorix.core.core_auth

import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** E-mail verification inside the profile tab, as sign-in opens it for an unverified address; "log in" leaves it for sign-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileEmailVerificationTest {

    @Test
    fun verificationLeadsToSignIn() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.click("tab_profile")
        // openWebPage with an address and false is the call that shows the verification screen
        // here.
        run.dependencies(CoreAuthDependencies::class.java).innerNavigator.openWebPage("new@example.com", false)
        run.idle()
        assertNotNull(run.shown(ProfileEmailVerificationFragment::class.java))
        // The texts list is also the failure message, so a miss shows what was on screen.
        assertTrue(run.texts().toString(), "text_email_verification_title" in run.texts())
        run.click("text_email_verification_login")
        // The verification fragment is gone from the shown screens once sign-in is up.
        assertNull(run.shown(ProfileEmailVerificationFragment::class.java))
        assertNotNull(run.shown(ProfileSignInFragment::class.java))
    }
}
