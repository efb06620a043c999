/*
 * Builds the chat reducer and message finder straight from the Dagger modules' provide methods,
 * with real resources from Robolectric's application, so no injection graph is needed. Each test
 * builds a ChatScreenState through loaded(), feeds it one reducer call and compares the result.
 * Messages are given newest first, as a loaded page holds them. Own messages are those by "me",
 * the current user in the default state.
 */
package com.valvorix.feature_chat

import com.valvorix.common.common_models.domain.chat.ChatMessageAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.di.AppModule
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.di.ChatModule
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the chat screen rests on, with the reducer and finder its Dagger module builds. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {

    /**
     * Builds the resource manager from the application's resources and a context provider fed by a
     * fresh activities watcher.
     */
    private val utils = AppModule()
    private val resources = utils.provideResourceManager(
        RuntimeEnvironment.getApplication().resources,
        utils.provideViewContextProvider(utils.provideActivitiesWatcher()),
    )
    private val chat = ChatModule()
    /**
     * The application id is passed both to the app type retriever and to the holder, with "App"
     * and 1 as the remaining arguments.
     */
    private val appId = org.talnotix.arsenal.BuildConfig.APPLICATION_ID
    private val reducer = chat.provideChatState(
        chat.provideChatMessagesMapper(resources, utils.provideAppTypeHolder(utils.provideAppTypeRetriever(appId), appId, "App", 1)),
        resources,
    )

    /**
     * Builds a message from an id such as "m3": drop(1) leaves "3", so the fourth argument is 3L.
     * An id that is not a letter followed by digits makes toLong throw. The text is "text m3", and
     * the author's name is "name " plus the author id.
     */
    private fun message(id: String, author: String, read: Boolean = true) =
        ChatMessageModel(id, "text $id", ChatMessageAuthor(author, "name $author", "", false), id.drop(1).toLong(), read, false, null)

    /**
     * Applies a first load with no page on either side and no extra argument, starting from an
     * empty state whose current user is "me".
     */
    private fun loaded(vararg messages: ChatMessageModel, state: ChatScreenState = ChatScreenState(currentUserId = "me")) =
        reducer.applyLoadedMessages(state, ChatMessagesData(messages.toList(), hasPrevious = false, hasNext = false, "", ""), null)

    @Test
    fun unreadDividerSitsOnTheNewestReadMessageAndAdsAnchorToIt() {
        // m3 is unread and m2 is the newest read message, so both the divider and the ads anchor
        // go to m2.
        val state = loaded(message("m3", "u1", read = false), message("m2", "u1"), message("m1", "u1"))
        assertEquals("m2", state.renderState.unreadDividerRelatedId)
        assertEquals("m2", state.renderState.adsAnchorId)
        assertEquals(true, state.wasAnyUnreadOnReload)

        // With nothing unread there is no divider, shown as an empty id, but the ads anchor still
        // sits on the newest message.
        val allRead = loaded(message("m2", "u1"), message("m1", "u1"))
        assertEquals("", allRead.renderState.unreadDividerRelatedId)
        assertEquals("m2", allRead.renderState.adsAnchorId)
    }

    @Test
    fun ownMessagePushedAgainIsNotAddedTwiceOthersAre() {
        val state = loaded(message("m1", "me"))
        // assertSame shows the reducer hands back the very same state when it already holds the
        // message, so nothing is added.
        assertSame(state, reducer.addNewMessage(state, message("m1", "me")))
        // Another author's new message goes in front, newest first.
        assertEquals(listOf("m2", "m1"), reducer.addNewMessage(state, message("m2", "u1")).messages.map { it.id })
        // a sent message waits for its page while newer pages are still to load
        assertEquals(listOf("m1"), reducer.applySentMessage(state.copy(hasNext = true), message("m5", "me")).messages.map { it.id })
    }

    @Test
    fun replyQuotesAKnownMessageOnlyAndSendingClearsIt() {
        val state = loaded(message("m1", "u1"))
        // Selecting an unknown id returns the same state, with no quote.
        assertSame(state, reducer.selectMessage(state, "m9"))
        val quoting = reducer.selectMessage(state, "m1").renderState.inputState
        assertEquals("m1", quoting.quoteMessageId)
        assertEquals("text m1", quoting.quoteMessageText)
        assertEquals(true, quoting.showQuoteBlock)
        // Sending a message after selecting m1 clears the quote id and hides the quote block.
        val sent = reducer.applySentMessage(reducer.selectMessage(state, "m1"), message("m2", "me")).renderState.inputState
        assertEquals("" to false, sent.quoteMessageId to sent.showQuoteBlock)
    }

    @Test
    fun theLastOlderPageEndsPagingOnItsSide() {
        val state = loaded(message("m3", "u1")).copy(hasPrevious = true)
        // The older page is appended after m3, and hasPrevious is taken from the page, false, so
        // no further older page is asked for.
        val paged = reducer.appendMessages(state, ChatMessagesData(listOf(message("m2", "u1")), hasPrevious = false, hasNext = true, "", ""))
        assertEquals(listOf("m3", "m2"), paged.messages.map { it.id })
        assertEquals(false, paged.hasPrevious)
    }

    @Test
    fun deletedMessageIsMarkedAndTheFinderLocatesMessagesInTheRenderedList() {
        // Given m1, the call leaves m1 with isDeleted true and m2 as it was.
        val state = reducer.markMessageAsRead(loaded(message("m2", "u1"), message("m1", "u1")), "m1")
        assertEquals(listOf(false, true), state.messages.map { it.isDeleted })
        val finder = chat.provideChatTool()
        // The finder returns an index into the rendered items, which can hold more than messages,
        // and -1 for an id it cannot find.
        val index = finder.indexOfMessage("m2", state.renderState)
        assertEquals("m2", (state.renderState.items.items[index] as TextChatMessageUIModel).entityId)
        assertEquals(-1, finder.indexOfMessage("m9", state.renderState))
    }
}
