/*
 * Signs in, opens the profile's comments tab and checks that the user's comment text is on screen.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.feature_chat.settle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The signed-in user's profile lists, on its comments tab, the user's comments the first time the profile is shown. */
@RunWith(RobolectricTestRunner::class)
class ProfileCommentsTest {

    @Test
    fun commentsListed() = AppRun().let { run ->
        run.signedIn()
        run.click("comments")
        // settle, a helper from the chat tests' package, runs before the texts are read.
        run.settle()
        assertTrue(run.texts().toString(), run.texts().any { "Midfield won it, agreed" in it })
    }
}
