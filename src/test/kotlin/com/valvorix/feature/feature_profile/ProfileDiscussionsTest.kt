package com.valvorix.feature.feature_profile

import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The signed-in user's discussions: the thread the user joined, with the user's reply. */
@RunWith(RobolectricTestRunner::class)
class ProfileDiscussionsTest {

    @Test
    fun discussionsListed() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.click("tab_profile")
        val signIn = FragmentProfileSignInBinding.bind(run.shown(ProfileSignInFragment::class.java)!!.requireView())
        signIn.emailInput.setText("reader@example.com")
        signIn.passwordInput.setText("secret1")
        run.idle()
        signIn.submitButton.performClick()
        run.idle(40)
        run.dependencies(ProfileDependencies::class.java).navigationApi().showNotificationsScreen()
        run.idle()
        assertNotNull(run.shown(ProfileNotificationsFragment::class.java))
        assertTrue(run.texts().toString(), run.texts().any { "Midfield won it, agreed" in it })
    }
}
