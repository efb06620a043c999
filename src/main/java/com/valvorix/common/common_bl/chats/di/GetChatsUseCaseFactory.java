/*
 * Static helper that turns a chats repository into a ChatsRepository2 through the module's
 * provideGetChatMessageDeleteChatUseCase, and throws NullPointerException on a null result.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetChatsUseCaseFactory implements Factory {
  public static ChatsRepository2 provideGetChatsUseCase(ChatsProvidesModule module,
      ChatsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideGetChatMessageDeleteChatUseCase(repository));
  }
}
