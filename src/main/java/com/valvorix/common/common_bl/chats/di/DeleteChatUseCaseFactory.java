/*
 * Static helper that turns a chats repository into a ChatsReadRepository through the module's
 * provideSendChatMessageUseCase, and throws NullPointerException if the module returns null.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeleteChatUseCaseFactory implements Factory {
  public static ChatsReadRepository provideDeleteChatUseCase(ChatsProvidesModule module,
      ChatsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideSendChatMessageUseCase(repository));
  }
}
