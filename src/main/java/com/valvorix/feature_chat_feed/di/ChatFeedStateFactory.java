/*
 * Produces the chat feed's ChatFeedStateReducer: get() takes a ChatFeedUIMapper from its provider
 * and passes it to ChatFeedModule.provideStateFactory, throwing if the module returns null.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper;
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFeedStateFactory implements Factory<ChatFeedStateReducer> {
  private final ChatFeedModule module;

  private final Provider<ChatFeedUIMapper> mapperProvider;

  public ChatFeedStateFactory(ChatFeedModule module, Provider<ChatFeedUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static ChatFeedStateReducer provideChatFeedState(ChatFeedModule instance,
      ChatFeedUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideStateFactory(mapper));
  }

  public static ChatFeedStateFactory create(ChatFeedModule module, Provider<ChatFeedUIMapper> mapperProvider) {
    return new ChatFeedStateFactory(module, mapperProvider);
  }

  /**
   * No caching: in DaggerChatFeedComponent the mapper provider is a ChatFeedUIMapperFactory, so
   * each call here builds a new mapper and a new reducer.
   */
  @Override
  public ChatFeedStateReducer get() {
    return provideChatFeedState(module, mapperProvider.get());
  }
}
