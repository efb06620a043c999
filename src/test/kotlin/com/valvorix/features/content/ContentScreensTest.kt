/*
 * Shares two helpers with the other content tests. startContentApp launches as on a later start,
 * first saving a user when asked. stored reads the JSON file the server keeps for a root field, or
 * an empty string if none exists. The test opens a news item and a post through their navigators,
 * checks body text, votes on the post through its footer, and reads the stored reactions for the
 * post id. It then opens and votes on a second post, goes back, and expects the first post's
 * rating unchanged.
 */
package com.valvorix.features.content

import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.features.content.feature_content_core.databinding.FragmentBaseContentBinding
import com.valvorix.features.content.feature_content_post.databinding.PostFooterBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** Starts the app as on a later start, optionally with a signed-in reader. */
internal fun startContentApp(signedIn: Boolean = false): AppRun {
    val run = AppRun()
    // runBlocking waits for the user to be saved before the launch, so the app starts with that
    // user present.
    if (signedIn) runBlocking { run.settings().userRepository.saveUser("u2", "Sample Reader", "", "token") }
    // Launching after the optional save matters; a user saved after launch would not be there at
    // start.
    return run.launch(onboardingShown = true)
}

/** What the API stand-in keeps for a root field (its data folder's NAME.json), to see what a mutation sent. */
internal fun AppRun.stored(name: String): String =
    java.io.File(server.javaClass.getDeclaredField("dataDir").apply { isAccessible = true }.get(server) as java.io.File, "$name.json")
        .takeIf { it.exists() }?.readText().orEmpty()

/** A news item and a post open from the app's navigator with their bodies, read from the API stand-in; a vote on the post. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    @Test
    fun newsAndPostOpenWithTheirBodiesAndAVoteOnThePostReachesTheServer() = startContentApp(signedIn = true).let { run ->
        run.dependencies(NewsDependencies::class.java).getNavigator().showNewsContentScreen("n1", null)
        run.idle(40)
        // The failure message carries both the fragment list and the shown texts, so a wrong
        // screen and a wrong body can be told apart.
        assertTrue("${run.fragments()} ${run.texts()}", run.texts().any { it.contains("The full text of the sample story, second paragraph.") })

        run.dependencies(PostDependencies::class.java).getNavigation().showPostContentScreen("p1", null)
        run.idle(40)
        assertTrue("${run.fragments()} ${run.texts()}", run.texts().any { it.contains("The body of the sample post, second paragraph.") })

        // The footer row (below the screen's height here), bound as the list binds it
        @Suppress("UNCHECKED_CAST")
        fun adapter() = FragmentBaseContentBinding.bind(run.shown(PostFragment::class.java)!!.requireView()).rvList.adapter as AsyncListDifferDelegationAdapter<Any>
        fun voteUp() = adapter().let { adapter ->
            val footerAt = adapter.items.indexOfFirst { it is PostFooterModel }
            // The footer lies below the visible area, so no holder exists for it. One is created
            // with a throwaway FrameLayout parent and bound at the footer's position, giving a
            // real footer view to click.
            val footer = adapter.createViewHolder(FrameLayout(run.activity), adapter.getItemViewType(footerAt)).also { adapter.bindViewHolder(it, footerAt) }
            // secondImageView is the control this test treats as the up vote.
            PostFooterBinding.bind(footer.itemView).footer.secondImageView.performClick()
            run.idle(20)
        }
        voteUp()
        // Because stored returns an empty string for a missing file, an unsent vote fails this
        // contains check instead of throwing.
        assertTrue(run.stored("reactionsMutations"), run.stored("reactionsMutations").contains("p1"))

        // Another post opened over it and voted on: back on the first, its own rating stays
        fun rating() = adapter().items.filterIsInstance<PostFooterModel>().single().voteRatingModel
        // Taken while the first post is on top, before the second one opens.
        val first = rating()
        run.dependencies(PostDependencies::class.java).getNavigation().showPostContentScreen("p2", null)
        run.idle(40)
        voteUp()
        assertTrue(run.stored("reactionsMutations"), run.stored("reactionsMutations").contains("p2"))
        // Back pops the second post, so adapter() now binds to the first post's shown fragment
        // again.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle(20)
        // The ratings are compared with equals, so if the second post's vote changed the first
        // post's rating, this fails.
        assertEquals(first, rating())
    }
}
