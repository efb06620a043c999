/*
 * Declares the Dagger bindings for the chats feature. provideChatsRepository builds a
 * ChatsRepositoryImpl from the network ChatSource and the ResultHandler. Each use-case provider
 * receives that repository and wraps it in a thin implementation of one domain interface. Every
 * binding is marked @ChatsScope, so within one component each interface resolves to a single
 * shared instance.
 */
package com.valvorix.common.common_bl.chats.di

import com.valvorix.common.common_bl.chats.data.ChatMessageDeleteUseCaseImpl
import com.valvorix.common.common_bl.chats.data.ChatsRepositoryImpl
import com.valvorix.common.common_bl.chats.data.GetChatMessagesUseCaseImpl
import com.valvorix.common.common_bl.chats.data.GetChatRoomUseCaseImpl
import com.valvorix.common.common_bl.chats.data.GetLastChatMessageFlowUseCaseImpl
import com.valvorix.common.common_bl.chats.data.SendChatMessageUseCaseImpl
import com.valvorix.common.common_bl.chats.data.SetChatMessageReadStatusUseCaseImpl
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsDomainForwarder
import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository
import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2
import com.valvorix.common.common_bl.chats.domen.ChatsSettings
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ChatSource
import dagger.Module
import dagger.Provides

@Module
internal class ChatsProvidesModule {
    /**
     * Consumers that need message deletion inject ChatsRepository2, which this binding backs with
     * ChatMessageDeleteUseCaseImpl.
     */
    @Provides
    @ChatsScope
    fun provideGetChatMessageDeleteChatUseCase(
        chatsRepository: ChatsRepository,
    ): ChatsRepository2 = ChatMessageDeleteUseCaseImpl(chatsRepository)

    @Provides
    @ChatsScope
    fun provideGetChatRoomUseCase(
        repository: ChatsRepository,
    ): ChatsSubscription = GetChatRoomUseCaseImpl(repository)

    @Provides
    @ChatsScope
    fun provideGetChatMessageUseCase(repository: ChatsRepository): ChatMessagesUseCase = GetChatMessagesUseCaseImpl(repository)

    /**
     * GetChatsInteractor is backed by ChatsDomainForwarder from the domain package rather than by
     * a data-layer class; it forwards getChatsByUser to ChatsRepository.getChats.
     */
    @Provides
    @ChatsScope
    fun provideGetChatsUseCaseUseCase(
        repository: ChatsRepository,
    ): GetChatsInteractor {
        return ChatsDomainForwarder(repository)
    }

    @Provides
    @ChatsScope
    fun provideLastChatMessageFlow(
        chatsRepository: ChatsRepository,
    ): ChatsMessagesRepository = GetLastChatMessageFlowUseCaseImpl(
        chatsRepository,
    )

    /**
     * Read-status updates are exposed as ChatsSettings; the chat and message ids that callers pass
     * reach the repository unchanged.
     */
    @Provides
    @ChatsScope
    fun provideSetChatMessageReadStatus(
        chatsRepository: ChatsRepository,
    ): ChatsSettings = SetChatMessageReadStatusUseCaseImpl(
        chatsRepository,
    )

    @Provides
    @ChatsScope
    fun provideSendChatMessageUseCase(
        chatsRepository: ChatsRepository,
    ): ChatsReadRepository = SendChatMessageUseCaseImpl(
        chatsRepository,
    )

    /**
     * Only this provider takes ChatSource and ResultHandler, so if either has no binding in the
     * component graph, Dagger fails to generate the component.
     */
    @Provides
    @ChatsScope
    fun provideChatsRepository(
        chatsNetworkSource: ChatSource,
        resultHandler: ResultHandler,
    ): ChatsRepository =
        ChatsRepositoryImpl(
            chatsNetworkSource,
            resultHandler,
        )
}
