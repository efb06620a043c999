package com.valvorix.features.feature_comments

import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.CommentsFragmentBinding
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The comments of a news item, opened by the app's navigator; a signed-in reader posts one. */
@RunWith(RobolectricTestRunner::class)
class CommentsScreenTest {

    @Test
    fun commentsShowAndASentCommentReachesTheServerAndTheList() = AppRun().use { run ->
        runBlocking { run.settings().userRepository.saveUser("u2", "Sample Reader", "", "token") }
        run.launch(onboardingShown = true)
        run.dependencies(CommentsDependencies::class.java).getNavigator().showNewsCommentsScreen("n1")
        run.idle(40)
        assertTrue(run.texts().toString(), run.texts().any { it.contains("Comment 2 on n1") })

        val bar = CommentsFragmentBinding.bind(run.shown(CommentsScreenFragment::class.java)!!.requireView()).toolbarBinding
        bar.etComment.setText("A fresh comment")
        run.idle()
        bar.ivSend.performClick()
        run.idle(40)
        assertTrue(File(run.dataDir, "commentsQueries.json").readText().contains("A fresh comment"))
        assertTrue(run.texts().toString(), run.texts().any { it.contains("A fresh comment") })
    }
}
