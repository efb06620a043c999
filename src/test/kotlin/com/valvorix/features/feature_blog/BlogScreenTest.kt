/*
 * Opens blog b1 through the post navigation and checks that a post title is listed. Clicking that
 * title must then show the post fragment.
 */
package com.valvorix.features.feature_blog

import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.content.startContentApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A blog, opened by the app's navigator, lists its posts; tapping one opens the post. */
@RunWith(RobolectricTestRunner::class)
class BlogScreenTest {

    @Test
    fun blogListsItsPostsAndOpensOne() = startContentApp().let { run ->
        run.dependencies(PostDependencies::class.java).getNavigation().showBlogScreen("b1", null, null, null, null, null, null)
        // The blog is given the id b1 and nulls for every other argument, and is then idled until
        // its list loads.
        run.idle(40)
        assertTrue(run.texts().toString(), run.texts().contains("Why the derby was won in midfield"))
        // The title is clicked by the same text the list was checked for.
        run.click("Why the derby was won in midfield")
        run.idle(30)
        // The failure message lists the fragments, showing where the click led instead.
        assertNotNull(run.fragments().toString(), run.shown(PostFragment::class.java))
    }
}
