/*
 * Builds the Cicerone FragmentScreen values that ProfileNavigator opens. Each public function
 * captures its arguments in a lambda, so the fragment is created only when the navigator runs the
 * command, through the matching private create function. Those create functions ignore the
 * FragmentFactory they are given and call each fragment's own static constructor instead.
 */
package com.valvorix.feature.feature_profile.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment

internal object ProfileScreens {

    /**
     * The returned screen holds userId until the navigator invokes it, and each invocation creates
     * a new fragment instance.
     */
    fun mainScreen(userId: String) = FragmentScreen { factory ->
        createMainScreen(userId, factory)
    }

    fun signInScreen(
        addBackButton: Boolean,
    ) = FragmentScreen { factory ->
        createSignInScreen(addBackButton, factory)
    }

    fun resetPasswordScreen() = FragmentScreen { factory ->
        createResetPasswordScreen(factory)
    }

    fun emailVerificationScreen(
        email: String,
        addBackButton: Boolean,
    ) = FragmentScreen { factory ->
        createEmailVerificationScreen(email, addBackButton, factory)
    }

    fun signUpScreen(addBackButton: Boolean) = FragmentScreen { factory ->
        createSignUpScreen(addBackButton, factory)
    }

    private fun createMainScreen(userId: String, factory: FragmentFactory): Fragment {
        return ProfileMainFragment.create(userId)
    }

    private fun createSignInScreen(addBackButton: Boolean, factory: FragmentFactory): Fragment {
        // Every auth fragment here gets true as its first constructor argument, while
        // addBackButton and email are passed through unchanged.
        return ProfileSignInFragment.newInstance(true, addBackButton)
    }

    private fun createResetPasswordScreen(factory: FragmentFactory): Fragment {
        return ProfileResetPasswordFragment.newInstance(true)
    }

    private fun createEmailVerificationScreen(
        email: String,
        addBackButton: Boolean,
        factory: FragmentFactory,
    ): Fragment {
        return ProfileEmailVerificationFragment.newInstance(true, email, addBackButton)
    }

    private fun createSignUpScreen(addBackButton: Boolean, factory: FragmentFactory): Fragment {
        return ProfileSignUpFragment.newInstance(true, addBackButton)
    }
}
