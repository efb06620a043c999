/*
 * Produces a new ChatScreenState copy for each chat screen event: incoming and sent messages,
 * paging, reloads, input edits, quoting, user info and ad data. Each method takes the current
 * state and returns a changed copy; the reducer itself holds only the mapper and the resource
 * manager. Methods that change the message list, the paging flags or the error load states end by
 * calling rebuildMessages. That call passes messages, anchors, ad models, user identity and paging
 * state to ChatMessagesUIMapper and stores the result as renderState.items. Methods that touch
 * only input, loading flags, ads or timestamps skip the rebuild, so their effect on items shows
 * only at the next rebuilding call.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.chats.ChatMessagesData

/**
 * Reducer for ChatScreenState. Owns all message list updates, UI state transitions
 * and rebuilding of the rendered chat items.
 */
class ChatStateReducer(
    private val chatMessagesMapper: ChatMessagesUIMapper,
    private val resourceManager: ResourceManager,
) {

    // ── Message CRUD ─────────────────────────────────────────────

    /**
     * Adds a new message to the front of the list. Skips if duplicate (own message
     * already present).
     */
    fun addNewMessage(state: ChatScreenState, message: ChatMessageModel): ChatScreenState {
        // Returning the same instance leaves renderState.items untouched, since nothing changed.
        if (isDuplicateMessage(message, state)) return state
        // Index 0 is the front of the list, so the new message lands before every message already
        // held.
        val updatedMessages = listOf(message) + state.messages
        return rebuildMessages(state = state.copy(messages = updatedMessages))
    }

    /**
     * Adds the sent message to the front of the list (unless it is a duplicate or newer
     * messages are still to be loaded) and resets the input.
     */
    fun applySentMessage(state: ChatScreenState, message: ChatMessageModel): ChatScreenState {
        // Both conditions must hold to insert. For example, with hasNext true the sent message is
        // not inserted even if it is new, and the list stays as it was.
        val updatedMessages = if (!isDuplicateMessage(message, state) && !state.hasNext) {
            listOf(message) + state.messages
        } else {
            state.messages
        }
        // The inner copy empties the text and hides the send button and progress. clearInput then
        // drops any quote, and the rebuild runs last so the items reflect the final list.
        return rebuildMessages(
            state = clearInput(
                state.copy(
                    renderState = state.renderState.copy(
                        inputState = state.renderState.inputState.copy(
                            inputText = "",
                            showSendButton = false,
                            showSendProgress = false,
                        ),
                    ),
                    messages = updatedMessages,
                ),
            ),
        )
    }

    /**
     * Marks a message as deleted.
     */
    fun markMessageAsRead(state: ChatScreenState, id: String): ChatScreenState {
        // Every message whose id matches gets isDeleted = true. An id not in the list leaves every
        // message as it was, though the items are still rebuilt.
        val updatedMessages = state.messages.map { item ->
            if (item.id == id) item.copy(isDeleted = true) else item
        }
        return rebuildMessages(state = state.copy(messages = updatedMessages))
    }

    // ── Message loading (3 paths: initial, prepend, append) ──────

    /**
     * Initial load: replaces message list entirely.
     */
    fun applyLoadedMessages(
        state: ChatScreenState,
        loadedData: ChatMessagesData,
        stubId: String?,
    ): ChatScreenState {
        // Non-null only when the first loaded message is read; in that case no divider id is
        // computed and lastUnreadMessageId is empty.
        val readMessage = loadedData.messages.firstOrNull()?.takeIf { it.isRead }
        val lastUnreadMessageId = if (readMessage == null) {
            // When the first message is unread, the divider goes to the first read message. For
            // example, with [A unread, B unread, C read] the result is C's id.
            loadedData.messages.firstOrNull { it.isRead }?.id.orEmpty().ifEmpty {
                // Reached when no loaded message is read. The id saved by applyChatInfo in
                // firstUnreadMessageOnReload is looked up, and -1 (not found) becomes null.
                val index = loadedData.messages
                    .indexOfFirst { it.id == state.firstUnreadMessageOnReload }
                    .takeIf { it > -1 }
                // Takes the message right after the saved one. For example, with [A, B] and saved
                // id A, index 0 gives B; if the saved message is last, getOrNull returns null and
                // the result is empty.
                return@ifEmpty index?.let { loadedData.messages.getOrNull(it + 1)?.id }.orEmpty()
            }
        } else {
            ""
        }

        // Ads anchor to the divider message when there is one, else to the first loaded message,
        // else to an empty id for an empty page.
        val anchor =
            lastUnreadMessageId.ifEmpty { loadedData.messages.firstOrNull()?.id.orEmpty() }

        // Replaces the list and both cursors and both has-flags at once. lastReadMessageCreatedMs
        // becomes the dateMs of the last read message in list order, or 0 when none is read.
        return rebuildMessages(
            state.copy(
                messages = loadedData.messages,
                loadingState = state.loadingState.copy(
                    reloading = LoadUIStateType.NONE,
                ),
                renderState = state.renderState.copy(
                    unreadDividerRelatedId = lastUnreadMessageId,
                    adsAnchorId = anchor,
                    loadAnchorId = stubId.orEmpty(),
                    showReloading = false,
                ),
                wasAnyUnreadOnReload = loadedData.messages.any { it.isRead.not() },
                hasPrevious = loadedData.hasPrevious,
                hasNext = loadedData.hasNext,
                lastReadMessageCreatedMs = loadedData.messages.findLast { it.isRead }?.dateMs ?: 0L,
                pagingCursorNext = loadedData.cursorNext,
                pagingCursorPrev = loadedData.cursorPrev,
            ),
        )
    }

    /** Paginate older messages (prepend to list). */
    fun prependMessages(state: ChatScreenState, data: ChatMessagesData): ChatScreenState {
        // The page goes in front of the current list, and only the next-side fields (hasNext,
        // cursorNext, loadingNext) change; the previous-side fields stay as they were.
        return rebuildMessages(
            state.copy(
                messages = data.messages + state.messages,
                loadingState = state.loadingState.copy(
                    loadingNext = LoadUIStateType.NONE,
                ),
                hasNext = data.hasNext,
                pagingCursorNext = data.cursorNext,
            ),
        )
    }

    /** Paginate newer messages (append to list). */
    fun appendMessages(state: ChatScreenState, data: ChatMessagesData): ChatScreenState {
        // Newer pages go at the end. hasPrevious is taken from data.hasPrevious, so the page's own
        // flag decides whether more remain on this side.
        return rebuildMessages(
            state.copy(
                messages = state.messages + data.messages,
                loadingState = state.loadingState.copy(
                    loadingPrevious = LoadUIStateType.NONE,
                ),
                hasPrevious = data.hasPrevious,
                pagingCursorPrev = data.cursorPrev,
            ),
        )
    }

    /**
     * Does not rebuild items. It sets only the id, the title and the saved first-unread id that
     * applyLoadedMessages later uses.
     */
    fun applyChatInfo(
        state: ChatScreenState,
        chat: ChatModel,
        clearUnreadMessageIdOnReload: Boolean,
    ) = state.copy(
        chatId = chat.id,
        renderState = state.renderState.copy(title = chat.name),
        firstUnreadMessageOnReload = if (clearUnreadMessageIdOnReload) {
            ""
        } else {
            // A chat with no firstUnreadMessage stores an empty id, the same as when clearing is
            // requested.
            chat.firstUnreadMessage?.id ?: ""
        },
    )

    // ── Loading states ───────────────────────────────────────────

    fun setLoadingState(state: ChatScreenState) = state.copy(
        loadingState = state.loadingState.copy(loadingNext = LoadUIStateType.LOADING),
    )

    /**
     * Like setLoadingState, this returns without a rebuild, so the LOADING type reaches
     * renderState.items only at the next rebuilding call.
     */
    fun setPrependLoadingState(state: ChatScreenState) = state.copy(
        loadingState = state.loadingState.copy(loadingPrevious = LoadUIStateType.LOADING),
    )

    /**
     * The error paths rebuild right away, so the mapper gets ERROR for the next side in this call.
     */
    fun setErrorState(state: ChatScreenState) = rebuildMessages(
        state = state.copy(loadingState = state.loadingState.copy(loadingNext = LoadUIStateType.ERROR)),
    )

    /**
     * Mirror of setErrorState for the previous side, through loadingPrevious.
     */
    fun setPrependErrorState(state: ChatScreenState) = rebuildMessages(
        state = state.copy(loadingState = state.loadingState.copy(loadingPrevious = LoadUIStateType.ERROR)),
    )

    // ── Re-loading states ────────────────────────────────────────

    fun clearMessagesLoading(state: ChatScreenState) = rebuildMessages(
        state = state.copy(
            renderState = state.renderState.copy(showReloading = true, showReloadError = false),
            messages = emptyList(),
            loadingState = state.loadingState.copy(reloading = LoadUIStateType.LOADING),
        ),
    )

    /**
     * Sets the reload flags to the error look and keeps the current message list; the rebuild
     * passes the unchanged paging flags to the mapper.
     */
    fun setSendError(state: ChatScreenState) = rebuildMessages(
        state = state.copy(
            renderState = state.renderState.copy(showReloading = false, showReloadError = true),
            loadingState = state.loadingState.copy(reloading = LoadUIStateType.ERROR),
        ),
    )

    // ── Input management ─────────────────────────────────────────

    fun setInputText(state: ChatScreenState, text: String) = state.copy(
        renderState = state.renderState.copy(
            inputState = state.renderState.inputState.copy(
                inputText = text,
                showSendButton = text.isNotEmpty(),
                showInputError = text.length > 1_500,
                inputErrorText = if (text.length > 1_500) resourceManager.getString(R.string.v5) else "",
            ),
        ),
    )

    /**
     * Hides the send button and shows progress. The text is left as is; applySentMessage or
     * setSendAvailable later reverses these flags.
     */
    fun setInputLocked(state: ChatScreenState) = state.copy(
        renderState = state.renderState.copy(
            inputState = state.renderState.inputState.copy(
                showSendButton = false,
                showSendProgress = true,
            ),
        ),
    )

    /**
     * This sets emptyChatText only, not an input field. Which string is used depends only on
     * whether entityId is empty.
     */
    fun setInputError(state: ChatScreenState, entityId: String) = state.copy(
        renderState = state.renderState.copy(
            emptyChatText = when {
                // An empty entityId picks R.string.L2; any other value picks R.string.K2.
                entityId.isEmpty() -> resourceManager.getString(R.string.L2)
                else -> resourceManager.getString(R.string.K2)
            },
        ),
    )

    /**
     * Unlocks the input and allows sending.
     */
    fun setSendAvailable(state: ChatScreenState) = state.copy(
        renderState = state.renderState.copy(
            inputState = state.renderState.inputState.copy(showSendButton = true, showSendProgress = false),
        ),
    )

    // ── Reply management ─────────────────────────────────────────

    fun selectMessage(state: ChatScreenState, id: String): ChatScreenState {
        // An id not found in the list returns the state unchanged, so no quote block appears.
        val message = state.messages.find { item -> item.id == id } ?: return state
        // The reply-to line is the G8 string formatted with the author's name, and the quoted text
        // is copied from the message.
        return state.copy(
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(
                    quoteMessageId = message.id,
                    quoteReplyToText = resourceManager.getString(
                        R.string.G8,
                        message.author.name,
                    ),
                    quoteMessageText = message.text,
                    showQuoteBlock = true,
                ),
            ),
        )
    }

    /**
     * Resets only the quote fields; the typed text and the send button flags are kept.
     */
    fun clearInput(state: ChatScreenState) = state.copy(
        renderState = state.renderState.copy(
            inputState = state.renderState.inputState.copy(
                quoteMessageId = "",
                quoteReplyToText = "",
                quoteMessageText = "",
                showQuoteBlock = false,
            ),
        ),
    )

    // ── User / state setup ───────────────────────────────────────

    fun setUserInfo(
        state: ChatScreenState,
        userInfo: User,
    ): ChatScreenState {
        // Rebuilds because the mapper takes currentUserId and currentUserRoles, so the items must
        // be rebuilt with the new user.
        return rebuildMessages(
            state.copy(
                renderState = state.renderState.copy(
                    inputState = state.renderState.inputState.copy(
                        selfIcon = userInfo.image,
                    ),
                ),
                currentUserId = userInfo.id,
                currentUserRoles = userInfo.userRoles,
            ),
        )
    }

    /**
     * Overwrites the value that applyLoadedMessages derives from the last read message.
     */
    fun setTimestamp(state: ChatScreenState, timestamp: Long) = state.copy(
        lastReadMessageCreatedMs = timestamp,
    )

    /**
     * Only sets subscribedOnNewMessages; the messages and the paging flags are not touched.
     */
    fun markEndReached(state: ChatScreenState) = state.copy(
        subscribedOnNewMessages = true,
    )

    // ── Ad sub-state updates (DRY) ───────────────────────────────

    fun updateAdBanner(state: ChatScreenState, banner: AdCommentChatNativeBannerModel?) = state.copy(
        adsState = state.adsState.copy(nativeBannerModel = banner),
    )

    /**
     * Like updateAdBanner, no rebuild runs here, so the new ad appears in the items only after the
     * next rebuilding call.
     */
    fun updateAd(state: ChatScreenState, ad: AdUnit?) = state.copy(
        adsState = state.adsState.copy(aaBannerModel = ad),
    )

    // ── Internal helpers ─────────────────────────────────────────

    /**
     * Returns true if [message] is the current user's own message and a message with
     * the same id is already in the list.
     */
    private fun isDuplicateMessage(message: ChatMessageModel, state: ChatScreenState): Boolean {
        // Only own messages can already be present in the list
        return if (message.author.id == state.currentUserId) {
            // Linear search by id over the whole list.
            val sameItem = state.messages.find { it.id == message.id }
            sameItem != null
        } else {
            // Messages by other authors are never treated as duplicates, whatever the list holds.
            false
        }
    }

    /**
     * Rebuilds [renderState.items] from the current [messages] and all dependent state.
     * Must be called after any change to [messages].
     */
    private fun rebuildMessages(state: ChatScreenState): ChatScreenState {
        // Every field the mapper needs is read from the state passed in, so callers must finish
        // all copies before calling this.
        val items = chatMessagesMapper.mapMessages(
            ChatMessagesUIMapper.ConfigData(
                messages = state.messages,
                unreadDividerRelatedId = state.renderState.unreadDividerRelatedId,
                adsAnchorId = state.renderState.adsAnchorId,
                nativeBannerModel = state.adsState.nativeBannerModel,
                aaBannerModel = state.adsState.aaBannerModel,
                currentUserId = state.currentUserId,
                currentUserRoles = state.currentUserRoles,
                nextLoadUIStateType = state.loadingState.loadingNext,
                prevLoadUIStateType = state.loadingState.loadingPrevious,
                hasNext = state.hasNext,
                hasPrevious = state.hasPrevious,
            ),
        )
        // Only items is replaced; all other state fields pass through unchanged.
        return state.copy(
            renderState = state.renderState.copy(
                items = ChatItems(items),
            ),
        )
    }
}
