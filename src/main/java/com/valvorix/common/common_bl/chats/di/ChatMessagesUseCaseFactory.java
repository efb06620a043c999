/*
 * Static helper that wraps a chats repository into a ChatMessagesUseCase through the module's
 * provideGetChatMessageUseCase, and throws NullPointerException if the module returns null.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatMessagesUseCaseFactory implements Factory {
  public static ChatMessagesUseCase provideChatMessagesUseCase(ChatsProvidesModule module,
      ChatsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideGetChatMessageUseCase(repository));
  }
}
