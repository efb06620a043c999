/*
 * Base Cicerone AppNavigator for fragment-hosting activities, adding one shared set of transition
 * animations and a browser-chooser fallback for external-link screens that no activity can open.
 * Subclasses pass in the activity and the id of the container view that fragments are placed in.
 */
package com.valvorix.common.common_main.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.Forward
import com.valvorix.common.common_main.navigation.app_screens.BrowserChooserScreen
import com.valvorix.common.common_main.navigation.app_screens.ChromeScreen
import com.valvorix.common.common_resources.R

abstract class MainSupportNavigator(
    activity: FragmentActivity,
    containerId: Int,
) : AppNavigator(activity, containerId) {

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) {
        // The same enter/exit pair is set for push and for pop, so Back plays the same animation
        // as forward navigation; screen and fragments are not consulted, so every fragment
        // transaction gets it.
        fragmentTransaction.setCustomAnimations(
            R.anim.fragment_enter,
            R.anim.fragment_exit,
            R.anim.fragment_enter,
            R.anim.fragment_exit,
        )
    }

    override fun unexistingActivity(screen: ActivityScreen, activityIntent: Intent) {
        // No activity handles the intent: offer a browser chooser for the same url instead
        if (screen is ChromeScreen) {
            // The Forward command runs straight through this navigator rather than through a
            // router; any other ActivityScreen that cannot be resolved is dropped without action.
            applyCommands(arrayOf(Forward(BrowserChooserScreen(screen.url))))
        }
    }
}
