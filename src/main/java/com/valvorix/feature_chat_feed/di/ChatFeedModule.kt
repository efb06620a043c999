/*
 * Dagger module that builds chat feed presentation objects: a ChatFeedUIMapper from a
 * ResourceManager, then a ChatFeedStateReducer from that mapper.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class ChatFeedModule {

    /**
     * The mapper argument comes from provideChatFeedUIMapper; neither method is scoped, so each
     * request builds new objects.
     */
    @Provides
    fun provideStateFactory(
        chatFeedUIMapper: ChatFeedUIMapper
    ): ChatFeedStateReducer {
        return ChatFeedStateReducer(
            chatFeedUIMapper = chatFeedUIMapper
        )
    }

    @Provides
    fun provideChatFeedUIMapper(resourceManager: ResourceManager): ChatFeedUIMapper {
        return ChatFeedUIMapper(resourceManager = resourceManager)
    }

}
