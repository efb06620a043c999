/*
 * Signs in as the sample reader and works the message menu in a room. On the reader's own message
 * the report item is absent; delete removes the message from the screen and from the server's
 * list. On another author's message the delete item is absent; reporting it as spam creates a
 * complaint on the server and shows the sent notice.
 */
package com.valvorix.feature_chat

import com.valvorix.feature.feature_profile.signedIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A reader signed in on the profile tab deletes an own message and reports another's (the message menu's actions). */
@RunWith(RobolectricTestRunner::class)
class ChatMessageMenuTest {

    @Test
    fun deleteOwnMessageAndReportAnother() {
        // withoutInfiniteAnimations must come before signedIn, which launches, so that the
        // window's recomposer is built with that policy.
        val run = AppRun().withoutInfiniteAnimations().signedIn()
        run.click("tab_chats")
        run.click("Northbridge fans")
        run.settle()
        // first() is the menu control, the topmost of the row's controls.
        run.messageControls("Hello from the sample reader").first().click()
        run.settle()
        assertFalse(shownTexts().toString(), "dropdown_item_fifth" in shownTexts()) // no report of one's own message
        run.tap("dropdown_item_third")
        assertFalse(shownTexts().toString(), "Hello from the sample reader" in shownTexts())
        assertTrue(shownTexts().toString(), "w5" in shownTexts())
        // The server's list is checked too, so hiding the message on screen alone does not pass.
        assertFalse(run.serverAnswer("{ chatQueries { messages { text } } }").contains("Hello from the sample reader"))

        run.messageControls("What a goal by Reed!").first().click()
        run.settle()
        assertFalse(shownTexts().toString(), "dropdown_item_third" in shownTexts()) // no delete of another's message
        run.tap("dropdown_item_fifth")
        // One round of four steps settles the tap briefly, so the notice is still shown when it is
        // checked below.
        run.tap("complaint_reason_spam", 1, 4) // the snackbar saying so shows for a while
        val complaints = run.serverAnswer("{ complaintsMutations { createComplaint { objectID reason } } }")
        // The complaint names message m3 and the chosen reason; the failure message joins the
        // server answer and the shown texts.
        assertTrue(complaints + shownTexts(), complaints.contains("{\"objectID\":\"m3\",\"reason\":\"complaint_reason_spam\"}"))
        assertTrue(shownTexts().toString(), "chat_report_sent" in shownTexts())
    }
}
