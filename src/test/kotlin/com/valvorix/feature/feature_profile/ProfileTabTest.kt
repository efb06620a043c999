/*
 * Walks the profile tab while signed out: the tab's container fragment holds the sign-in fragment
 * and no profile fragment. It then long-presses the tab's label, which opens a menu whose settings
 * item opens the settings screen. Because that menu lives in a window of its own, its item is
 * found by walking every view of every window root rather than only the activity's.
 */
package com.valvorix.feature.feature_profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.talnotix.arsenal.AppRun

/** The profile tab from the app's start: signed out, the tab's container asks to sign in instead of showing a profile; its menu opens the settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @Test
    fun signedOutTabAsksToSignIn() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.click("tab_profile")
        // The container stays in place, and the sign-in screen is shown inside it.
        assertNotNull(run.shown(ProfileContainerFragment::class.java))
        assertNotNull(run.shown(ProfileSignInFragment::class.java))
        assertNull(run.shown(ProfileMainFragment::class.java))

        // Settings chosen from the tab's long-press menu open the settings screen
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        (views(run.activity.window.decorView).first { it is TextView && it.text == "tab_profile" }.parent as View).performLongClick()
        // A long-press menu opens in its own window, outside the activity's decor view, so all
        // roots the window manager holds are searched. As with the tab, the text view's parent is
        // the view that takes the click.
        val roots = Shadow.extract<ShadowWindowManagerImpl>(run.activity.windowManager).views
        (roots.flatMap { views(it) }.first { it is TextView && it.text == "menu_item_settings" }.parent as View).performClick()
        // Idles so the navigation's fragment transaction runs before the check.
        run.idle()
        assertNotNull(run.shown(ProfileSettingsFragment::class.java))
    }
}
