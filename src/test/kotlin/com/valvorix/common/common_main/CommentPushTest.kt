/*
 * Starts the app with push extras for a comment in thread d1. It checks that the discussion screen
 * is shown and that its comment input is visible.
 */
package com.valvorix.common.common_main

import android.content.Intent
import android.view.View
import com.valvorix.common.common_delegates.R
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * A comment-reply push (its extras name the type and the thread) opens that discussion, whose comment
 * field is shown with no reply chosen.
 */
@RunWith(RobolectricTestRunner::class)
class CommentPushTest {

    @Test
    fun commentReplyPushOpensTheDiscussion() {
        // entity-id is empty, so only the thread_id extra names the discussion.
        val run = AppRun().launchWith(Intent().putExtra("object-type", "COMMENT").putExtra("entity-id", "").putExtra("thread_id", "d1"))
        val discussion = run.shown(DiscussionFragment::class.java)
        // On failure, the message lists the fragments present.
        assertTrue(run.fragments().toString(), discussion != null)
        assertTrue(discussion!!.requireView().findViewById<View>(R.id.etComment)!!.isShown)
    }
}
