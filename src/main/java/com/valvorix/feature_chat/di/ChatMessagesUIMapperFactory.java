/*
 * Supplies a ChatMessagesUIMapper by passing a ResourceManager and an AppTypeHolder, each freshly
 * fetched from its Provider, to ChatModule.provideChatMessagesMapper. Nothing is cached; every
 * get() asks the module again. DaggerChatComponent builds this factory and feeds it into the chat
 * state factory.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessagesUIMapperFactory implements Factory<ChatMessagesUIMapper> {
    private final ChatModule chatModule;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<AppTypeHolder> appTypeHolderProvider;

    public ChatMessagesUIMapperFactory(ChatModule chatModule,
            Provider<ResourceManager> resourceManagerProvider, Provider<AppTypeHolder> appTypeHolderProvider) {
        this.chatModule = chatModule;
        this.resourceManagerProvider = resourceManagerProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    @Override
    public ChatMessagesUIMapper get() {
        // Both Providers are resolved before the module call, the resource manager first; if
        // either one throws, the module is never called.
        return provideChatMessagesUIMapper(chatModule, resourceManagerProvider.get(), appTypeHolderProvider.get());
    }

    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static ChatMessagesUIMapper provideChatMessagesUIMapper(ChatModule instance,
            ResourceManager resourceManager, AppTypeHolder appTypeHolder) {
        return Preconditions.checkNotNullFromProvides(instance.provideChatMessagesMapper(resourceManager, appTypeHolder));
    }

    public static ChatMessagesUIMapperFactory create(ChatModule chatModule,
            Provider<ResourceManager> resourceManagerProvider, Provider<AppTypeHolder> appTypeHolderProvider) {
        return new ChatMessagesUIMapperFactory(chatModule, resourceManagerProvider, appTypeHolderProvider);
    }
}
