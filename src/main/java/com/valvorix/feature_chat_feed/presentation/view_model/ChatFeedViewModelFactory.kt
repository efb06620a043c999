/*
 * Builds a ChatFeedViewModel when the lifecycle framework asks for one, serving as the
 * ViewModelProvider.Factory for that single class. Each dependency is kept behind a javax.inject
 * Provider and resolved with get() only inside create, so nothing is built until a view model is
 * needed. The app type is read from its holder at creation time and passed in as a plain value,
 * not as the holder.
 */
package com.valvorix.feature_chat_feed.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer
import javax.inject.Inject
import javax.inject.Provider

class ChatFeedViewModelFactory @Inject constructor(
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val chatFeedStateReducer: Provider<ChatFeedStateReducer>,
    private val getChatsInteractor: Provider<GetChatsInteractor>,
    private val appTypeHolder: Provider<AppTypeHolder>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>
) : ViewModelProvider.Factory {
    /**
     * The extras argument is not read; every constructor argument comes from the injected
     * providers.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Any other class fails here with IllegalArgumentException, which keeps the unchecked cast
        // below from handing back a mismatched type.
        require(modelClass == ChatFeedViewModel::class.java)
        return ChatFeedViewModel(
            chatFeedStateReducer = chatFeedStateReducer.get(),
            getChatsInteractor = getChatsInteractor.get(),
            eventMediator = eventMediator.get(),
            appType = appTypeHolder.get().appType,
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            screensCounter = screensCounter.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            appNavigator = appNavigator.get()
        ) as T
    }
}
