/*
 * Supplies a MessageIndexFinder from ChatModule.provideChatTool, which takes no arguments; each
 * get() calls the module again with no caching.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatToolFactory implements Factory<MessageIndexFinder> {
    private final ChatModule chatModule;

    public ChatToolFactory(ChatModule chatModule) {
        this.chatModule = chatModule;
    }

    @Override
    public MessageIndexFinder get() {
        return provideChatTool(chatModule);
    }

    /**
     * A null result from the module raises NullPointerException here instead of reaching
     * consumers.
     */
    public static MessageIndexFinder provideChatTool(ChatModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideChatTool());
    }

    public static ChatToolFactory create(ChatModule chatModule) {
        return new ChatToolFactory(chatModule);
    }
}
