package com.valvorix.feature_chat

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A reader deletes an own message and reports another's (the message menu's actions). */
@RunWith(RobolectricTestRunner::class)
class ChatMessageMenuTest {

    @Test
    fun deleteOwnMessageAndReportAnother() {
        val run = signedInRun("u2", "Sample Reader").launch(onboardingShown = true)
        run.click("tab_chats")
        run.click("Northbridge fans")
        run.settle()
        run.chatViewModel().onDeleteClick("m4")
        run.settle()
        assertFalse(shownTexts().toString(), "Hello from the sample reader" in shownTexts())
        assertTrue(shownTexts().toString(), "w5" in shownTexts())
        assertFalse(run.serverAnswer("{ chatQueries { messages { text } } }").contains("Hello from the sample reader"))

        run.chatViewModel().onReportClick("m3", "complaint_reason_spam")
        run.settle(1, 4)
        val complaints = run.serverAnswer("{ complaintsMutations { createComplaint { objectID reason } } }")
        assertTrue(complaints + shownTexts(), complaints.contains("{\"objectID\":\"m3\",\"reason\":\"complaint_reason_spam\"}"))
        assertTrue(shownTexts().toString(), "chat_report_sent" in shownTexts())
    }
}
