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
        assertTrue(shownTexts().toString(), "Second half under way" in shownTexts() && "Save by the keeper" in shownTexts())
        run.scrollToEnd()
        assertTrue(shownTexts().toString(), "Kick-off in the cup tie" in shownTexts())
    }
}
