/*
 * Signs in and opens the screen shown by the profile navigation's showNotificationsScreen. It
 * checks that this is the notifications fragment and that it shows the user's reply text.
 */
package com.valvorix.feature.feature_profile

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
        run.signedIn()
        run.dependencies(ProfileDependencies::class.java).navigationApi().showNotificationsScreen()
        run.idle()
        assertNotNull(run.shown(ProfileNotificationsFragment::class.java))
        // The same reply text the comments tab shows is expected here, and the texts list is the
        // failure message.
        assertTrue(run.texts().toString(), run.texts().any { "Midfield won it, agreed" in it })
    }
}
