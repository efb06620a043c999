/*
 * Stores user u4 as a moderator before launch, opens a room and works the menu on another author's
 * message. The delete item shows, since a moderator may delete any message. The second item
 * records a temporary ban of u3, the message's author, and the first item then records a permanent
 * ban, both read back from the server. No general chat error may show.
 */
package com.valvorix.feature_chat

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chat moderator (roles from the server) may ban, and bans a message's author for a while, then for good (the menu's actions). */
@RunWith(RobolectricTestRunner::class)
class ChatModeratorTest {

    @Test
    fun temporaryAndPermanentBan() {
        // Both the stored user and the animation policy are set before launch, so the first screen
        // already runs as u4.
        val run = signedInRun("u4", "Chat Moderator").withoutInfiniteAnimations().launch(onboardingShown = true)
        run.click("tab_chats")
        run.click("Northbridge fans")
        run.settle()
        run.messageControls("What a goal by Reed!").first().click()
        run.settle()
        assertTrue(shownTexts().toString(), "dropdown_item_third" in shownTexts()) // a moderator may delete any message
        // The server's temporaryBan list must then name u3.
        run.tap("dropdown_item_second")
        val bans = run.serverAnswer("{ usersMutations { temporaryBan { userID until } } }")
        assertTrue(bans + shownTexts(), bans.contains("\"userID\":\"u3\""))
        // The menu is opened again, since the first action closed it.
        run.messageControls("What a goal by Reed!").first().click()
        run.settle()
        run.tap("dropdown_item_first")
        val banned = run.serverAnswer("{ usersMutations { ban { userID } } }")
        assertTrue(banned + shownTexts(), banned.contains("\"userID\":\"u3\""))
        assertFalse(shownTexts().toString(), "chat_general_error" in shownTexts())
    }
}
