/*
 * Static helper that turns a chats repository into a ChatsSettings through the module's
 * provideSetChatMessageReadStatus, and throws NullPointerException if the module returns null.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateChatUseCaseFactory implements Factory {
  public static ChatsSettings provideUpdateChatUseCase(ChatsProvidesModule module,
      ChatsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideSetChatMessageReadStatus(repository));
  }
}
