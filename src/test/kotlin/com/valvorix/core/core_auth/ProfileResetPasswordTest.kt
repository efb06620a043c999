/*
 * Reaches the reset password screen from the profile tab through the auth inner navigator and
 * drives its form through its view binding. The button follows the e-mail field, and a refused
 * reset shows the subtitle.
 */
package com.valvorix.core.core_auth

import com.valvorix.core.core_auth.databinding.FragmentProfileResetPasswordBinding
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * Password reset inside the profile tab (opened through the tab's own navigation): no e-mail keeps the
 * button off; a reset the sign-in service refuses (a stand-in here) marks the field with its error.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileResetPasswordTest {

    @Test
    fun resetWithEmptyFieldThenRefused() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.click("tab_profile")
        // navigateBack on the inner navigator is what shows the reset password screen from the
        // tab's start.
        run.dependencies(CoreAuthDependencies::class.java).innerNavigator.navigateBack()
        run.idle()
        val reset = FragmentProfileResetPasswordBinding.bind(run.shown(ProfileResetPasswordFragment::class.java)!!.requireView())
        assertFalse(reset.submitButton.isEnabled)
        // The subtitle is hidden before any reset is sent.
        assertFalse(reset.subtitleText.isShown)
        reset.emailInput.setText("reader@example.com")
        // Idling lets the text change reach the screen before the button is read.
        run.idle()
        assertTrue(reset.submitButton.isEnabled)
        reset.submitButton.performClick()
        run.idle()
        // The subtitle now shows, since the service refused the reset.
        assertTrue(reset.subtitleText.isShown)
    }
}
