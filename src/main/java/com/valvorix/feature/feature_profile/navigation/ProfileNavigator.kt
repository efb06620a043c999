/*
 * Routes each NavigationActions call through the Cicerone router's newChain, which returns to the
 * chain root and then opens the screen that ProfileScreens builds, so no call here stacks a screen
 * on top of the current one.
 */
package com.valvorix.feature.feature_profile.navigation

import com.github.terrakok.cicerone.Router
import com.valvorix.core.core_navigation_api.inner.NavigationActions

internal class ProfileNavigator(
    private val router: Router,
) : NavigationActions {

    override fun openDeepLink(userId: String) {
        router.newChain(ProfileScreens.mainScreen(userId))
    }

    /**
     * Opens the reset-password screen; nothing is popped here.
     */
    override fun navigateBack() {
        router.newChain(ProfileScreens.resetPasswordScreen())
    }

    override fun openWebPage(email: String, addBackButton: Boolean) {
        router.newChain(ProfileScreens.emailVerificationScreen(email, addBackButton))
    }

    override fun showMainScreen(addBackButton: Boolean) {
        router.newChain(ProfileScreens.signUpScreen(addBackButton))
    }

    override fun showSignInScreen(addBackButton: Boolean) {
        router.newChain(ProfileScreens.signInScreen(addBackButton))
    }
}
