/*
 * Builds the chat screen's ChatStateReducer for Dagger: get() pulls a messages mapper and a
 * resource manager from their providers, then hands both to ChatModule.provideChatState, rejecting
 * a null result.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatStateFactory implements Factory<ChatStateReducer> {
  private final ChatModule module;

  private final Provider<ChatMessagesUIMapper> mapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ChatStateFactory(ChatModule module, Provider<ChatMessagesUIMapper> mapperProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Static path for callers that already hold the inputs; Preconditions.checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static ChatStateReducer provideChatState(ChatModule instance, ChatMessagesUIMapper mapper,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatState(mapper, resourceManager));
  }

  public static ChatStateFactory create(ChatModule module, Provider<ChatMessagesUIMapper> mapperProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ChatStateFactory(module, mapperProvider, resourceManagerProvider);
  }

  /**
   * Calls both providers on every invocation, so each get() asks for a fresh mapper and resource
   * manager and builds a new reducer; nothing is cached here.
   */
  @Override
  public ChatStateReducer get() {
    return provideChatState(module, mapperProvider.get(), resourceManagerProvider.get());
  }
}
