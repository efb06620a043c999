/*
 * Launches the app past onboarding, opens the chats tab, checks that a room name is listed, then
 * opens that room and reads its messages.
 */
package com.valvorix.feature_chat_feed

import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment
import com.valvorix.feature_chat.settle
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The chats tab lists the rooms the server gives, and a room opens its chat with the loaded messages. */
@RunWith(RobolectricTestRunner::class)
class ChatFeedTest {

    @Test
    fun chatsTabListsRoomsAndARoomOpensItsMessages() {
        // onboardingShown = true starts the app as on a later start, so the first click lands on
        // the bottom bar rather than on onboarding.
        val run = AppRun().launch(onboardingShown = true)
        run.click("tab_chats")
        assertNotNull(run.shown(ChatFeedFragment::class.java))
        // The failure message is the full list of shown texts, so a missing room name reveals what
        // was listed instead.
        assertTrue(run.texts().toString(), "Northbridge fans" in run.texts())
        run.click("Northbridge fans")
        run.settle()
        val texts = run.texts()
        // Both messages must be present at once; if either is missing, the texts are printed.
        assertTrue(texts.toString(), "Hello from the sample reader" in texts && "What a goal by Reed!" in texts)
    }
}
