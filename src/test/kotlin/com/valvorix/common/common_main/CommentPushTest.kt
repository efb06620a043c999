package com.valvorix.common.common_main

import android.content.Intent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A comment-reply push (its extras name the type and the thread) opens that discussion. */
@RunWith(RobolectricTestRunner::class)
class CommentPushTest {

    @Test
    fun commentReplyPushOpensTheDiscussion() {
        val run = AppRun().launchWith(Intent().putExtra("object-type", "COMMENT").putExtra("entity-id", "").putExtra("thread_id", "d1"))
        assertTrue(run.fragments().toString(), run.shown(DiscussionFragment::class.java) != null)
    }
}
