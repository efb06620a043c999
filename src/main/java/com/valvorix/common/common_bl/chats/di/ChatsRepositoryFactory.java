/*
 * Static helper that builds the chats repository from a chat network source and a result handler,
 * through the module's provideChatsRepository.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ChatSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatsRepositoryFactory implements Factory {
  public static ChatsRepository provideChatsRepository(ChatsProvidesModule module,
      ChatSource chatsNetworkSource, ResultHandler resultHandler) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideChatsRepository(chatsNetworkSource, resultHandler));
  }
}
