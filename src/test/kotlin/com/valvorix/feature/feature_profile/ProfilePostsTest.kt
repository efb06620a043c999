/*
 * Signs in through the shared signedIn helper, opens the posts tab by its text, and checks that
 * some shown text contains the sample post's title; the match is by substring, so a longer
 * rendered line still passes.
 */
package com.valvorix.feature.feature_profile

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
        run.signedIn()
        run.click("posts")
        assertTrue(run.texts().toString(), run.texts().any { "Why the derby was won in midfield" in it })
    }
}
