package com.valvorix.feature.feature_profile

import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The signed-in user's profile lists, on its posts tab, the user's posts. */
@RunWith(RobolectricTestRunner::class)
class ProfilePostsTest {

    @Test
    fun postsListed() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.click("tab_profile")
        val signIn = FragmentProfileSignInBinding.bind(run.shown(ProfileSignInFragment::class.java)!!.requireView())
        signIn.emailInput.setText("reader@example.com")
        signIn.passwordInput.setText("secret1")
        run.idle()
        signIn.submitButton.performClick()
        run.idle(40)
        run.click("posts")
        assertTrue(run.texts().toString(), run.texts().any { "Why the derby was won in midfield" in it })
    }
}
