package com.valvorix.core.core_auth

import android.app.Activity
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.databinding.FragmentProfileSignUpBinding
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talnotix.arsenal.AppRun

/**
 * Sign-up from the profile tab's sign-in: a cancelled Google account picker shows no error; an empty
 * repeat password keeps the button off; the full form is sent to the sign-in service, which (a stand-in
 * here) refuses it, and the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSignUpTest {

    @Test
    fun signUpWithEmptyFieldThenRefused() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.click("tab_profile")
        FragmentProfileSignInBinding.bind(run.shown(ProfileSignInFragment::class.java)!!.requireView()).subtitleText.performClick()
        run.idle()
        val signUp = FragmentProfileSignUpBinding.bind(run.shown(ProfileSignUpFragment::class.java)!!.requireView())
        run.click("sign_up_with_google")
        shadowOf(run.activity).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null) }
        assertFalse((1..20).any { run.idle(1); "reset_password_message" in run.texts() })
        signUp.emailInput.setText("new@example.com")
        signUp.passwordInput.setText("secret1")
        run.idle()
        assertFalse(signUp.submitButton.isEnabled)
        signUp.confirmInput.setText("secret1")
        run.idle()
        assertTrue(signUp.submitButton.isEnabled)
        signUp.submitButton.performClick()
        // The refusal shows as a short snackbar: look for it while it is up.
        assertTrue((1..20).any { run.idle(1); "reset_password_message" in run.texts() })
    }
}
