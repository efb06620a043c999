/*
 * Static helper that turns a chats repository into a ChatsSubscription through the module's
 * provideGetChatRoomUseCase, and throws NullPointerException if the module returns null.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchChatsUseCaseFactory implements Factory {
  public static ChatsSubscription provideSearchChatsUseCase(ChatsProvidesModule module,
      ChatsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideGetChatRoomUseCase(repository));
  }
}
