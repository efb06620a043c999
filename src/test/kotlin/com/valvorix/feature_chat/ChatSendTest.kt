/*
 * Signs in as the sample reader, opens a room and checks that no send control appears for an empty
 * input and that the server's message ids then stay the same. A typed message is sent and shows up
 * both on screen and on the server. The reply control on another author's message then starts a
 * quote, shown by the text G8. The reply is sent with the quoted message as its parent, and the
 * quote is gone. Leaving the room and opening it again loads the sent messages among the others.
 */
package com.valvorix.feature_chat

import com.valvorix.feature.feature_profile.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A reader signed in on the profile tab sends a message (an empty input offers no send), then replies quoting another's message. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {

    @Test
    fun sendAndReplyWithAQuote() {
        val run = AppRun().signedIn()
        run.click("tab_chats")
        run.click("Northbridge fans")
        run.settle()
        val sentBefore = run.serverAnswer("{ chatQueries { messages { id } } }")
        // No send control shows before anything is typed, and typing an empty text does not add
        // one.
        assertNull(sendButton())
        run.type("")
        assertNull(sendButton())
        // The same ids before and after show that nothing was sent.
        assertEquals(sentBefore, run.serverAnswer("{ chatQueries { messages { id } } }"))

        run.type("Who scores next?")
        sendButton()!!.click()
        run.settle()
        assertTrue(shownTexts().toString(), "Who scores next?" in shownTexts())
        assertTrue(run.serverAnswer("{ chatQueries { messages { text } } }").contains("Who scores next?"))

        // last() is the reply control, the lowest of the row's controls.
        run.messageControls("What a goal by Reed!").last().click()
        run.settle()
        assertTrue(shownTexts().toString(), "G8" in shownTexts())
        run.type("Reed again!")
        sendButton()!!.click()
        run.settle()
        assertFalse(shownTexts().toString(), "G8" in shownTexts())
        val sent = run.serverAnswer("{ chatQueries { messages { text parentID } } }")
        // The server holds the reply with parentID m3, the quoted message's id.
        assertTrue(sent, sent.contains("{\"text\":\"Reed again!\",\"parentID\":\"m3\"}"))

        // opened again, the room loads the sent messages among the others
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle()
        run.click("Northbridge fans")
        run.settle()
        assertTrue(shownTexts().toString(), "Reed again!" in shownTexts() && "2-1 now, come on!" in shownTexts())
    }
}
