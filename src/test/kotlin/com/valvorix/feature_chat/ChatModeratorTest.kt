package com.valvorix.feature_chat

import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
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
        val run = signedInRun("u4", "Chat Moderator").launch(onboardingShown = true)
        run.click("tab_chats")
        run.click("Northbridge fans")
        run.settle()
        val reed = run.chatViewModel().container.stateFlow.value.renderState.items.items
            .filterIsInstance<TextChatMessageUIModel>().first { it.entityId == "m3" }
        assertTrue(reed.currentUserCanBanAnyUser && reed.currentUserCanDeleteAnyMessage)
        run.chatViewModel().onTempBanClick("u3")
        run.settle()
        val bans = run.serverAnswer("{ usersMutations { temporaryBan { userID until } } }")
        assertTrue(bans + shownTexts(), bans.contains("\"userID\":\"u3\""))
        run.chatViewModel().onPermanentBanClick("u3")
        run.settle()
        val banned = run.serverAnswer("{ usersMutations { ban { userID } } }")
        assertTrue(banned + shownTexts(), banned.contains("\"userID\":\"u3\""))
        assertFalse(shownTexts().toString(), "chat_general_error" in shownTexts())
    }
}
