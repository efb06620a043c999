/*
 * Drives a chat screen with an Orbit MVI container. Each public handler runs as an intent that
 * reports to analytics, calls a use case or the navigator, and then either passes the result
 * through ChatStateReducer to build the next ChatScreenState or posts a ChatEvent for a one-off UI
 * action. Message loading starts in reload, which chains the chat info, the current user, two ad
 * lookups and the first message page, and then opens a live subscription that adds incoming
 * messages one by one. Paging in either direction runs inside the caller's intent through loadNext
 * and loadPrevious. scrollJob is the only mutable state kept outside the container, and both the
 * send path and the receive path use it.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository
import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2
import com.valvorix.common.common_bl.chats.domen.ChatsSettings
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.flatMapError
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.feature_chat.domain.analytics.ChatAnalytics
import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatRenderState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Both a chat id and an entity id are taken: resolveChatId falls back to the entity id, and reload
 * passes both to the chat lookup.
 */
class ChatViewModel(
    showTopBar: Boolean,
    private val isAdmin: Boolean,
    argChatId: String,
    argEntityId: String,
    private val chatStateReducer: ChatStateReducer,
    private val navigator: NavigationApi,
    private val getChatRoomInteractor: ChatsSubscription,
    private val getChatMessagesInteractor: ChatMessagesUseCase,
    private val sendChatMessageInteractor: ChatsReadRepository,
    private val getNewChatMessagesFlowInteractor: ChatsMessagesRepository,
    private val deleteChatMessageInteractor: ChatsRepository2,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val setChatMessageReadStatusInteractor: ChatsSettings,
    private val getNativeBannerAdInteractor: GetAdsFrequencyUseCase,
    private val getAABannerAdInteractor: GetAdsBlockUseCase,
    private val complaintsInteractor: ComplaintsInteractor,
    private val chatMessageHelper: MessageIndexFinder,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val chatAnalyticsTracker: ChatAnalytics,
) : ViewModel(), ContainerHost<ChatScreenState, ChatEvent> {
    /**
     * May be empty; resolveChatId then uses entityId, while reload hands both ids to the chat
     * lookup unchanged.
     */
    private val chatId: String = argChatId
    private val entityId: String = argEntityId
    /**
     * Only the chat id and the top-bar flag are given here; all other fields keep
     * ChatScreenState's defaults until reducer calls fill them.
     */
    override val container: Container<ChatScreenState, ChatEvent> =
        container(
            initialState = ChatScreenState(
                chatId = argChatId,
                renderState = ChatRenderState(
                    showTopBar = showTopBar,
                ),
            ),
        ) {
            // Orbit runs the container's create block once, so this is the first reducer call; it
            // receives entityId, not the resolved id.
            applyWelcomeMessage()
        }

    /**
     * Holds the job started after a send. notifyMessageReceivedWithDelay cancels and clears it, so
     * an incoming message replaces any scroll that is still pending.
     */
    private var scrollJob: Job? = null

    /**
     * Example: chatId "" with entityId "e1" gives "e1", while any non-empty chatId is returned as
     * is. Analytics calls use this so their events still carry an id when only the entity id was
     * passed in.
     */
    private fun resolveChatId(): String = if (chatId.isEmpty()) entityId else chatId

    private fun applyWelcomeMessage() = intent {
        reduce { chatStateReducer.setInputError(state, entityId) }
    }

    fun onAuthorClick(userId: String) = intent {
        navigator.showCompetitionScreen(userId)
    }

    fun onBackClick() = intent {
        navigator.showHomeScreen()
    }

    fun onChatEmptyShow() = intent {
        chatAnalyticsTracker.trackChatScrolled(resolveChatId())
    }

    fun onChatResume() = intent {
        chatAnalyticsTracker.trackChatError(resolveChatId())
    }

    /**
     * The same message id goes to analytics, to the delete call and, on success, to the reducer. A
     * failure only posts an error event, and state is left untouched.
     */
    fun onDeleteClick(id: String) = intent {
        chatAnalyticsTracker.trackMessageReported(resolveChatId(), id)
        deleteChatMessageInteractor.execute(messageId = id)
            .onSuccessSuspend {
                reduce { chatStateReducer.markMessageAsRead(state = state, id = id) }
            }
            .onErrorSuspend {
                postSideEffect(ChatEvent.ShowDeleteMessageError.INSTANCE)
            }
    }

    /**
     * Unlike the other handlers, the body here is a separate transformer object built from the
     * index and this view model, not an inline lambda.
     */
    fun onFirstVisibleItemChanged(index: Int) =
        intent(transformer = ChatViewModelOnFirstVisibleItemChangedClosure(index, this))

    /**
     * The error check reads state after the reduce, so it sees the flag as the reducer set it for
     * the new text.
     */
    fun onInputChanged(text: String) = intent {
        reduce { chatStateReducer.setInputText(state, text) }
        if (state.renderState.inputState.showInputError) {
            chatAnalyticsTracker.trackChatRefreshed(resolveChatId())
        }
    }

    fun onInputClick() = intent {
        chatAnalyticsTracker.trackScreenClosed(resolveChatId())
    }

    fun onLinkClick(url: String) = intent {
        navigator.showUserScreen(url)
    }

    fun onMessageMenuClick(messageId: String) = intent {
        chatAnalyticsTracker.trackMessageDeleted(resolveChatId(), messageId)
    }

    /**
     * TAIL retries loading through loadPrevious; any other position retries loadNext. Both run
     * inside this intent, so their reduces apply in order within it.
     */
    fun onPageLoadRetryClick(
        position: ChatPageErrorUIModel.Position,
    ) = intent {
        if (position == ChatPageErrorUIModel.Position.TAIL) {
            loadPrevious(this)
        } else {
            loadNext(this)
        }
    }

    /**
     * Only failure is surfaced; a successful ban changes no state and posts no event.
     */
    fun onPermanentBanClick(userId: String) = intent {
        permanentlyBanUserInteractor.execute(userId)
            .onErrorSuspend {
                postSideEffect(ChatEvent.ShowUnknownError.INSTANCE)
            }
    }

    fun onPremiumClick() = intent {
        navigator.showBackScreen()
    }

    /**
     * Analytics gets the input text before clearInput runs, so it records what was typed at the
     * moment of closing.
     */
    fun onQuoteCloseClick() = intent {
        chatAnalyticsTracker.trackUserProfileOpened(
            resolveChatId(),
            state.renderState.inputState.inputText,
        )
        reduce { chatStateReducer.clearInput(state) }
    }

    /**
     * indexOfMessage returns -1 when the quoted message is not in the loaded render state. In that
     * case reload fetches a page anchored on that id and posts its own scroll if the message is
     * found there.
     */
    fun onQuotedMessageClick(id: String) = intent {
        val quotedMessageIndex =
            chatMessageHelper.indexOfMessage(id = id, state = state.renderState)
        if (quotedMessageIndex != -1) {
            postSideEffect(ChatEvent.ScrollToPosition(quotedMessageIndex, true))
        } else {
            reload(forceToLatest = true, anchorId = id)
        }
    }

    /**
     * Not an intent itself: reload opens its own intent with forceToLatest false and no anchor, so
     * the page is requested in direction NEXT.
     */
    fun onReloadClick() {
        reload()
    }

    fun onReplyClick(id: String) = intent {
        reduce {
            chatStateReducer.selectMessage(
                state = state,
                id = id,
            )
        }
    }

    /**
     * The complaint names the message id as a CHAT_MESSAGE inside state.chatId as a CHAT.
     * Analytics here receives the chatId field directly, not the resolved id.
     */
    fun onReportClick(id: String, reason: String) = intent {
        chatAnalyticsTracker.trackMessageSent(chatId, id)
        complaintsInteractor.makeComplaint(id, ContentType.CHAT_MESSAGE, state.chatId, ContentType.CHAT, reason)
            .onSuccessSuspend {
                postSideEffect(ChatEvent.ShowReportSent.INSTANCE)
            }
            .onErrorSuspend {
                postSideEffect(ChatEvent.ShowReportError.INSTANCE)
            }
    }

    /**
     * Same as onReloadClick: a plain reload with default arguments.
     */
    fun onRefresh() {
        reload()
    }

    /**
     * loadPrevious starts only while hasPrevious is set and loadingPrevious is NONE, so repeated
     * end-of-list callbacks are ignored while a load is reported in progress.
     */
    fun onScrollToEnd() = intent {
        if (state.hasPrevious && state.loadingState.loadingPrevious == LoadUIStateType.NONE) {
            loadPrevious(this)
        }
    }

    /**
     * When hasNext is set, reload runs with forceToLatest true and no anchor. reload turns that
     * into direction NONE and passes true as clearUnreadMessageIdOnReload. Otherwise only a scroll
     * event is posted.
     */
    fun onScrollToLatestMessageClick() = intent {
        chatAnalyticsTracker.trackScreenOpened(resolveChatId())
        if (state.hasNext) {
            reload(forceToLatest = true)
        } else {
            postSideEffect(ChatEvent.ScrollToLatestMessage.INSTANCE)
        }
    }

    /**
     * Mirror of onScrollToEnd: loadNext runs only when hasNext is set and loadingNext is NONE.
     */
    fun onScrollToStart() = intent {
        if (state.hasNext && state.loadingState.loadingNext == LoadUIStateType.NONE) {
            loadNext(this)
        }
    }

    /**
     * Analytics fires before the sign-in check, with the text when there is some and a separate
     * event when the input is empty. A user whose currentUserId is empty is sent to the auth
     * screen, and no message is sent.
     */
    fun onSendClick() = intent {
        if (state.renderState.inputState.inputText.isNotEmpty()) {
            chatAnalyticsTracker.trackChatEvent(
                resolveChatId(),
                state.renderState.inputState.inputText,
            )
        } else {
            chatAnalyticsTracker.trackMessageLongPressed(resolveChatId())
        }
        if (state.currentUserId.isEmpty()) {
            navigator.showAuthScreen(true)
        } else {
            // Input is locked before the network call. On success the returned message is applied
            // and a scroll is scheduled; on failure setSendAvailable is reduced.
            reduce { chatStateReducer.setInputLocked(state) }
            // Text is trimmed, so "  hi " is sent as "hi"; an empty quoteMessageId is sent as
            // null.
            sendChatMessageInteractor.execute(
                SendChatMessageIntent(
                    chatId = state.chatId,
                    text = state.renderState.inputState.inputText.trim(),
                    relatedMessageId = state.renderState.inputState.quoteMessageId.ifEmpty { null },
                ),
            )
                .onSuccessSuspend {
                    reduce { chatStateReducer.applySentMessage(state, it) }
                    scrollToNewMessageAfterSentWithDelayOptional()
                }
                .onErrorSuspend {
                    reduce { chatStateReducer.setSendAvailable(state) }
                }
        }
    }

    fun onTempBanClick(userId: String) = intent {
        // The ban end is a Unix time three days from now. As with the permanent ban, only a
        // failure is reported.
        val time = DateTimeUIUtils.getUnixTimeAfterDays(3)
        temporaryBanUserInteractor.execute(userId, time)
            .onErrorSuspend {
                postSideEffect(ChatEvent.ShowUnknownError.INSTANCE)
            }
    }

    fun onUnreadMessageSeparatorShow() = intent {
        chatAnalyticsTracker.trackMessageTapped(resolveChatId())
    }

    /**
     * Runs inside the caller's intent through its syntax object, so cc.state read after the first
     * reduce already reflects it. Pages use pagingCursorNext in direction NEXT and go to
     * prependMessages; errors go to setErrorState.
     */
    private suspend fun loadNext(
        cc: SimpleSyntax<ChatScreenState, ChatEvent>,
    ) {
        cc.reduce {
            chatStateReducer.setLoadingState(
                state = state,
            )
        }
        getChatMessagesInteractor.execute(
            GetChatMessagesIntent(
                chatId = cc.state.chatId,
                cursor = cc.state.pagingCursorNext,
                direction = GetChatMessagesIntent.PagingDirection.NEXT,
            ),
        )
            .onSuccessSuspend {
                cc.reduce {
                    chatStateReducer.prependMessages(
                        state = state,
                        data = it,
                    )
                }
            }
            .onErrorSuspend {
                cc.reduce {
                    chatStateReducer.setErrorState(
                        state = state,
                    )
                }
            }
    }

    /**
     * Counterpart of loadNext: it uses pagingCursorPrev and direction PREVIOUS, passes results to
     * appendMessages and failures to setPrependErrorState.
     */
    private suspend fun loadPrevious(
        cc: SimpleSyntax<ChatScreenState, ChatEvent>,
    ) {
        cc.reduce {
            chatStateReducer.setPrependLoadingState(
                state = state,
            )
        }
        getChatMessagesInteractor.execute(
            GetChatMessagesIntent(
                chatId = cc.state.chatId,
                cursor = cc.state.pagingCursorPrev,
                direction = GetChatMessagesIntent.PagingDirection.PREVIOUS,
            ),
        )
            .onSuccessSuspend {
                cc.reduce {
                    chatStateReducer.appendMessages(
                        state = state,
                        data = it,
                    )
                }
            }
            .onErrorSuspend {
                cc.reduce {
                    chatStateReducer.setPrependErrorState(
                        state = state,
                    )
                }
            }
    }

    /**
     * Called for each live message. Cancelling scrollJob drops a scroll still pending from a send.
     * After 50 ms the event asks for a scroll to the bottom only when the author id equals the
     * current user id.
     */
    private fun notifyMessageReceivedWithDelay(message: ChatMessageModel) = intent {
        scrollJob?.cancel()
        scrollJob = null
        delay(50L)
        val shouldScrollToBottom = message.author.id == state.currentUserId
        postSideEffect(ChatEvent.NewMessageReceived(shouldScrollToBottom))
    }

    /**
     * The steps before flatMapError are chained, so a failure in any of them skips the remaining
     * lookups up to that point.
     */
    private fun reload(forceToLatest: Boolean = false, anchorId: String? = null) = intent {
        reduce { chatStateReducer.clearMessagesLoading(state) }
        getChatRoomInteractor.execute(
            chatId = chatId,
            entityId = entityId,
        )
            .onSuccessSuspend { chatRoomModel ->
                reduce { chatStateReducer.applyChatInfo(state = state, chat = chatRoomModel, clearUnreadMessageIdOnReload = forceToLatest) }
                // The live message subscription starts once, on the first reload that finds the chat.
                if (!state.subscribedOnNewMessages) {
                    subscribeOnNewMessages()
                }
            }
            .flatMapSuspend {
                // Runs only after the chat lookup succeeded; its result becomes the user info
                // given to setUserInfo.
                getCurrentUserInfoInteractor.fetchStats()
            }
            .onSuccessSuspend { currentUserId ->
                reduce {
                    chatStateReducer.setUserInfo(
                        state = state,
                        userInfo = currentUserId,
                    )
                }
            }
            .flatMapSuspend {
                getNativeBannerAdInteractor.getAdsFrequency()
            }
            .onSuccessSuspend {
                reduce {
                    chatStateReducer.updateAdBanner(
                        state = state,
                        banner = it,
                    )
                }
            }
            .flatMapSuspend {
                getAABannerAdInteractor.getAdsBlock()
            }
            .onSuccessSuspend {
                reduce { chatStateReducer.updateAd(state = state, ad = it) }
            }
            .flatMapError {
                success(Unit)
            }
            .flatMapSuspend {
                // Direction: forceToLatest with no anchor gives NONE, and every other case gives
                // NEXT. For example, onRefresh passes (false, null) and a quote jump passes (true,
                // id).
                getChatMessagesInteractor.execute(
                    GetChatMessagesIntent(
                        chatId = state.chatId,
                        anchorId = anchorId,
                        direction = if (forceToLatest && anchorId == null) {
                            GetChatMessagesIntent.PagingDirection.NONE
                        } else {
                            GetChatMessagesIntent.PagingDirection.NEXT
                        },
                    ),
                )
            }
            .onSuccessSuspend { page ->
                reduce {
                    chatStateReducer.applyLoadedMessages(
                        state = state,
                        loadedData = page,
                        stubId = anchorId,
                    )
                }
                // After the page is applied, the anchor is looked up again in the new render
                // state; if it is still absent (index -1), no scroll event is posted.
                if (anchorId != null) {
                    val index = chatMessageHelper.indexOfMessage(
                        id = anchorId,
                        state = state.renderState,
                    )
                    if (index != -1) {
                        postSideEffect(ChatEvent.ScrollToPosition(index, true))
                    }
                }
            }
            .onErrorSuspend {
                reduce { chatStateReducer.setSendError(state = state) }
            }
    }

    /**
     * Starts a job through the launch extension whose only work is the scroll event, and stores it
     * in scrollJob so that an incoming message can cancel it.
     */
    private fun scrollToNewMessageAfterSentWithDelayOptional() = intent {
        scrollJob =
            launch {
                postSideEffect(ChatEvent.ScrollToLatestMessage.INSTANCE)
            }
    }

    /**
     * Stores the message's dateMs through setTimestamp, then calls the read-status use case with
     * the chat id and message id; that call's result is ignored.
     */
    internal fun setMessageReadStatus(message: ChatMessageModel) = intent {
        reduce {
            chatStateReducer.setTimestamp(
                state = state,
                timestamp = message.dateMs,
            )
        }
        setChatMessageReadStatusInteractor.execute(chatId = state.chatId, messageId = message.id)
    }

    /**
     * markEndReached runs before collecting. collect keeps this intent suspended while the flow
     * emits. Each message is added to state, and then setMessageReadStatus and
     * notifyMessageReceivedWithDelay each start their own intent.
     */
    private fun subscribeOnNewMessages() = intent {
        reduce { chatStateReducer.markEndReached(state) }
        getNewChatMessagesFlowInteractor.execute(chatId = state.chatId)
            .collect { message ->
                reduce { chatStateReducer.addNewMessage(state = state, message = message) }
                setMessageReadStatus(message)
                notifyMessageReceivedWithDelay(message)
            }
    }
}
