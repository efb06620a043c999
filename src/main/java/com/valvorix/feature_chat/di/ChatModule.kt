/*
 * Declares how Dagger builds the chat feature's objects: an analytics wrapper over
 * AnalyticsTracker, a MessageIndexFinder, the message UI mapper, the ChatStateReducer and a
 * Compose snackbar controller. Dagger gets the mapper from provideChatMessagesMapper and passes it
 * into provideChatState, so the reducer formats messages with the mapper set up here.
 */
package com.valvorix.feature_chat.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.feature_chat.domain.analytics.ChatAnalytics
import com.valvorix.feature_chat.domain.analytics.ChatAnalyticsImpl
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder
import dagger.Module
import dagger.Provides

/**
 * No provider has a scope annotation, so every injection that asks for one of these types gets a
 * newly built instance.
 */
@Module
internal class ChatModule {

    @Provides
    fun provideChatAnalytics(analytics: AnalyticsTracker): ChatAnalytics = ChatAnalyticsImpl(analytics = analytics)

    @Provides
    fun provideChatTool(): MessageIndexFinder = MessageIndexFinder()

    /**
     * DateTimeUIUtils is passed as the object itself rather than taken from the graph; the other
     * two arguments are injected.
     */
    @Provides
    fun provideChatMessagesMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder
    ): ChatMessagesUIMapper = ChatMessagesUIMapper(
        dateTimeUtil = DateTimeUIUtils,
        resourceManager = resourceManager,
        appTypeHolder = appTypeHolder
    )

    @Provides
    fun provideChatState(
        chatMessagesUIMapper: ChatMessagesUIMapper,
        resourceManager: ResourceManager
    ): ChatStateReducer = ChatStateReducer(
        chatMessagesMapper = chatMessagesUIMapper,
        resourceManager = resourceManager
    )

    @Provides
    fun provideSnackbarController(): ComposeSnackbarUIController = ComposeSnackbarUIController()
}
