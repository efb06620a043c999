/*
 * Opens a room whose first page has pages on both sides and checks that the newer page was loaded
 * below while the first page's text stays in view. It then scrolls to the last item of the
 * rendered list, which is the top of the chat, and expects the older page's text there.
 */
package com.valvorix.feature_chat

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A room whose first page has pages on both sides: the newer page loads at the bottom, the older one at the top. */
@RunWith(RobolectricTestRunner::class)
class ChatPagingTest {

    @Test
    fun newerAndOlderPagesLoadAtTheEnds() {
        val run = AppRun().launch(onboardingShown = true)
        run.click("tab_chats")
        run.click("Cup night")
        run.settle()
        // the newer page (half-time on) came in below the first page, which stays in view
        assertTrue(shownTexts().toString(), "Half-time, still level" in shownTexts() && "Save by the keeper" in shownTexts())
        // The index comes from the view model's render state; in a chat the last item is the top,
        // where the older page is loaded.
        run.scrollTo(run.chatViewModel().container.stateFlow.value.renderState.items.items.lastIndex)
        assertTrue(shownTexts().toString(), "Team news is out" in shownTexts())
    }
}
