/*
 * Opens the comments of news item n1 for a signed-in user through the comments navigator. It
 * checks that a comment and its reply are shown. Comments and replies sent from the toolbar must
 * land in the stored commentsQueries JSON, and a vote must raise a comment's shown count. A
 * complaint sent through the view model must reach complaintsMutations. Reopening the screen must
 * show the new comment with its count kept.
 */
package com.valvorix.features.feature_comments

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.valvorix.common.common_delegates.databinding.ConstraintGroupsBinding
import com.valvorix.features.content.startContentApp
import com.valvorix.features.content.stored
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.CommentsFragmentBinding
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The comments of a news item, opened by the app's navigator, for a signed-in reader. */
@RunWith(RobolectricTestRunner::class)
class CommentsScreenTest {

    @Test
    fun commentsAndRepliesShowAndACommentAVoteAReplyAndAComplaintReachTheServer() = startContentApp(signedIn = true).let { run ->
        run.dependencies(CommentsDependencies::class.java).getNavigator().showNewsCommentsScreen("n1")
        run.idle(40)
        // The fragment is kept because its view model is fetched from it later.
        val fragment = run.shown(CommentsScreenFragment::class.java)!!
        val screen = CommentsFragmentBinding.bind(fragment.requireView())
        // Returns the first laid-out row whose comment text equals the given text. Children that
        // do not bind as ConstraintGroupsBinding are skipped through runCatching, and first throws
        // if no row matches, so the row must be on screen.
        fun row(text: String, list: CommentsFragmentBinding = screen) = (0 until list.recyclerView.childCount).map { list.recyclerView.getChildAt(it) }
            .mapNotNull { runCatching { ConstraintGroupsBinding.bind(it) }.getOrNull() }.first { it.tvComment.text.toString() == text }
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Comment 1 on n1", "Reply to comment 1 on n1")))

        val bar = screen.toolbarBinding
        // Types the text into the toolbar field, taps send and lets the app run; also only orders
        // the click after setText.
        fun send(text: String) = bar.etComment.setText(text).also { bar.ivSend.performClick(); run.idle(30) }
        // Reads the stored commentsQueries JSON. Top-level comments are its feed array; when under
        // is given, the search goes into the childThread of the feed entry with that id. It
        // returns the first entry with the given text, or null.
        fun storedComment(text: String, under: String? = null) = JsonParser.parseString(run.stored("commentsQueries")).asJsonObject["feed"].asJsonArray
            .map { it.asJsonObject }.let { feed -> if (under == null) feed else feed.first { it["id"].asString == under }["childThread"].asJsonArray.map { it.asJsonObject } }
            .firstOrNull { it["text"].asString == text }
        send("")
        // An empty send must leave no empty comment in the stored feed.
        assertNull(storedComment(""))
        send("A fresh comment")
        assertNotNull(storedComment("A fresh comment"))
        // The comment must be both stored and shown in the list.
        assertTrue(run.texts().toString(), run.texts().contains("A fresh comment"))

        row("A fresh comment").incVoteRating.secondImageView.performClick()
        run.idle(20)
        // The row is looked up again after the click, and one tap on the up control must leave its
        // shown count at 1.
        assertEquals("1", row("A fresh comment").incVoteRating.textView.text.toString())

        // Tapping reply on an existing comment makes the next send a reply to it.
        row("Comment 1 on n1").tvReply.performClick()
        send("A reply to comment 1")
        // The reply is searched for inside cn1-1's childThread, and its own parentId must also be
        // cn1-1.
        assertEquals("cn1-1", storedComment("A reply to comment 1", under = "cn1-1")!!["parentId"].asString)

        // reportComment is called on the view model taken from the fragment's ViewModelProvider,
        // with a comment id and the reason spam, without going through the menu.
        ViewModelProvider(fragment)[CommentsScreenViewModel::class.java].reportComment("cn1-2", "spam")
        run.idle(20)
        val complaint = run.stored("complaintsMutations")
        assertTrue(complaint, complaint.contains("cn1-2") && complaint.contains("spam"))

        // The screen is opened again from the navigator to read comments back from the server
        // rather than from the first screen's state.
        run.dependencies(CommentsDependencies::class.java).getNavigator().showNewsCommentsScreen("n1")
        run.idle(40)
        assertTrue(run.texts().toString(), run.texts().contains("A fresh comment"))
        // The server kept the vote: the comment comes back with its count
        val reopened = CommentsFragmentBinding.bind(run.shown(CommentsScreenFragment::class.java)!!.requireView())
        assertEquals("1", row("A fresh comment", reopened).incVoteRating.textView.text.toString())
    }
}
