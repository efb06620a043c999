/*
 * Supplies the chat feed feature with its collaborators by implementing ChatFeedDependencies.
 * getNavigator returns the NavigationApi it was given, and every other getter reads a member of
 * the discussions, chats, user, ads or app component passed to the constructor. Nothing is created
 * or cached here, so callers get whatever scoping those components apply. The class keeps no state
 * besides its constructor references, so the getters may be called in any order and any number of
 * times.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.chats.di.ChatsUseCaseProvider
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies

/**
 * Every constructor argument is a non-null component reference stored as a private property, and
 * the getters below only read from them.
 */
class ChatFeedFeatureImpl(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val navigationApi: NavigationApi,
    private val appComponent: AppComponent,
    private val chatsUseCaseProvider: ChatsUseCaseProvider,
    private val userProvider: UserProvider,
    private val discussionsComponent: DiscussionsComponent,
    private val adsComponent: AdsComponent,
) : ChatFeedDependencies {

    override fun getDiscussionsInteractor(): GetUnreadDiscussionsCountInteractor
        = discussionsComponent.unreadDiscussionsCountInteractor

    override fun getScreensCounter(): ScreensCounter
        = appComponent.screensCounter

    /**
     * Hands out chatsUseCaseProvider.unreadChatsUseCase as the GetChatsInteractor type the feature
     * asks for.
     */
    override fun getChatsRepository(): GetChatsInteractor
        = chatsUseCaseProvider.unreadChatsUseCase

    override fun getEventMediator(): EventMediator
        = appComponent.eventMediator

    override fun getNavigator(): NavigationApi
        = navigationApi

    override fun getResourceManager(): ResourceManager
        = appComponent.resourceManager

    /**
     * Returns the ads component's adsConfigUseCase under the GetAdsStatusUseCase type.
     */
    override fun getAdsInteractor(): GetAdsStatusUseCase
        = adsComponent.adsConfigUseCase

    override fun getAppTypeHolder(): AppTypeHolder
        = appComponent.appTypeHolder

    /**
     * The user dependency is the provider's userStatusProvider, exposed through the
     * UserSettingsFetcher type.
     */
    override fun getUserInteractor(): UserSettingsFetcher
        = userProvider.userStatusProvider
}
