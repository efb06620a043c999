/*
 * Runs the chat feed screen through an Orbit container. On creation, four intents start: they load
 * the rooms and the header banner, and they keep collecting two EventMediator streams, with each
 * result folded into ChatFeedScreenState through ChatFeedStateReducer. The public handlers forward
 * clicks to NavigationApi. onScreenShown asks for the unread-discussions count, and the answer
 * comes back as an event that this same view model collects.
 */
package com.valvorix.feature_chat_feed.presentation.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedSideEffect
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The chat rooms of the app. On creation it loads the rooms and the header banner and listens for
 * the unread-discussions flag and for the chats tab being tapped again.
 */
class ChatFeedViewModel(
    private val chatFeedStateReducer: ChatFeedStateReducer,
    private val getChatsInteractor: GetChatsInteractor,
    private val eventMediator: EventMediator,
    private val appType: AppType,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val screensCounter: ScreensCounter,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val appNavigator: NavigationApi,
) : ViewModel(), ContainerHost<ChatFeedScreenState, ChatFeedSideEffect> {

    /**
     * onCreate runs once when the container is created, and each of the four calls starts its own
     * intent, so the two subscriptions stay active while the loads run.
     */
    override val container = container<ChatFeedScreenState, ChatFeedSideEffect>(
        initialState = ChatFeedScreenState(),
        onCreate = {
            loadChats()
            loadHeaderBanner()
            subscribeToUnreadDiscussions()
            subscribeOnBottomTabReselected()
        },
    )

    /**
     * The signed-in state is read first, so the mapper knows whether last messages can show as
     * unread; then the rooms of this app are loaded.
     */
    private fun loadChats() = intent {
        // Loading is reduced before either network call, so the screen shows loading even while
        // the settings read is still pending.
        reduce { chatFeedStateReducer.withLoading(state) }
        // A failed settings read reduces nothing: authorization keeps its previous value and the
        // chats load still goes ahead.
        getCurrentUserIdInteractor.fetchSettings()
            .onSuccessSuspend { userId -> reduce { chatFeedStateReducer.withAuthorization(userId, state) } }
        getChatsInteractor.getChatsByUser(appType.appName)
            .onSuccessSuspend { data -> reduce { chatFeedStateReducer.withResponse(data, state) } }
            .onErrorSuspend { error -> reduce { chatFeedStateReducer.onError(error, state) } }
    }

    private fun loadHeaderBanner() = intent {
        // Any result other than Success leaves the state untouched, and nothing retries the banner
        // load.
        val result = getHeaderBannerAdInteractor.getAdsStatus()
        if (result is OperationResult.Success) {
            reduce { chatFeedStateReducer.withAdsBanner(state, result.value) }
        }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        // The intent stays inside collect for as long as the flow emits, so this subscription
        // outlives the first event.
        eventMediator.observeEvents("unread_discussions").collect { event ->
            if (event is DomainEvent) {
                // A payload that is not a Boolean, including null, sets the flag to false;
                // loadUnreadDiscussionsCount sends count > 0, so a count of 3 turns it on and 0
                // turns it off.
                reduce { state.copy(unreadDiscussions = event.payload as? Boolean ?: false) }
            }
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observeEvents("bottom_tab_reselected").collect { event ->
            if (event is DomainEvent && event.payload == BottomTabs.CHATS) {
                // Only a reselect of the CHATS tab posts Initial; other tabs and events of other
                // types are ignored.
                postSideEffect(ChatFeedSideEffect.Initial.INSTANCE)
            }
        }
    }

    private fun loadUnreadDiscussionsCount() = intent {
        // The count is not stored here: it goes out as an unread_discussions event for
        // subscribeToUnreadDiscussions to pick up, and a failed count emits nothing, so the flag
        // stays as it was.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            eventMediator.emit(DomainEvent(type = "unread_discussions", payload = count > 0))
        }
    }

    /**
     * This runs on every showing of the screen, so the unread count is refreshed each time and not
     * only at creation.
     */
    fun onScreenShown() = intent {
        screensCounter.screenShown()
        loadUnreadDiscussionsCount()
    }

    fun onBackClick() = intent {
        appNavigator.showHomeScreen()
    }

    fun onSearchClick() = intent {
        appNavigator.showSearchScreen()
    }

    /**
     * A signed-out user is sent to sign-in instead of the notifications.
     */
    fun onNotificationsClick() = intent {
        // isAuthorized comes from the settings read in loadChats, so a click before that read
        // finishes sees the initial state's value.
        if (state.isAuthorized) {
            appNavigator.showNotificationsScreen()
        } else {
            appNavigator.showProfileSignInScreen(false, false, false)
        }
    }

    fun onChatClick(id: String) = intent {
        appNavigator.showLinkScreen(id)
    }

    /**
     * Retry and refresh both rerun the whole load, including the loading state and the settings
     * read, not just the room request.
     */
    fun onRetryClick() = loadChats()

    fun onRefresh() = loadChats()
}
