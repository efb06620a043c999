/*
 * Opens the chats tab and a room, then has the local server create a message in that room as
 * another client would. After settling, the text must be shown, which it can only be if it came in
 * through the open chat's subscription.
 */
package com.valvorix.feature_chat

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A message another client writes while the chat is open arrives through the chat's subscription. */
@RunWith(RobolectricTestRunner::class)
class ChatLiveTest {

    @Test
    fun newMessageArrivesWhileTheChatIsOpen() {
        val run = AppRun().launch(onboardingShown = true)
        run.click("tab_chats")
        run.click("Northbridge fans")
        run.settle()
        // The mutation goes to the server over HTTP, outside the app, so the app learns of the
        // message only from the server.
        run.serverAnswer("mutation { chatMutations { createMessage(chatId: \"chat1\", text: \"Live from the stands\") { id } } }")
        run.settle()
        assertTrue(shownTexts().toString(), "Live from the stands" in shownTexts())
    }
}
