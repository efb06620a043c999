/*
 * Leaves the app signed in on the profile tab as the sample reader, for profile and chat tests
 * alike. It launches past onboarding, opens the profile tab, fills the e-mail sign-in form and
 * submits it; because it returns the same run, calls can be chained.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import org.talnotix.arsenal.AppRun

/** Test helper: a later start, then signing in by e-mail on the profile tab (the reader of the API stand-in's sample data). */
internal fun AppRun.signedIn(): AppRun = apply {
    launch(onboardingShown = true)
    click("tab_profile")
    val signIn = FragmentProfileSignInBinding.bind(shown(ProfileSignInFragment::class.java)!!.requireView())
    signIn.emailInput.setText("reader@example.com")
    signIn.passwordInput.setText("secret1")
    // Lets the typed text be handled before the submit button is clicked.
    idle()
    signIn.submitButton.performClick()
    // Forty looper steps give the sign-in answer and the change of screen time to finish before
    // the caller looks at the tab.
    idle(40)
}
