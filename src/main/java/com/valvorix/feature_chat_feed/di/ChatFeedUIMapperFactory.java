/*
 * Produces ChatFeedUIMapper by handing a ResourceManager from its provider to
 * ChatFeedModule.provideChatFeedUIMapper; a null result makes checkNotNullFromProvides throw.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFeedUIMapperFactory implements Factory<ChatFeedUIMapper> {
  private final ChatFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ChatFeedUIMapperFactory(ChatFeedModule module, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static ChatFeedUIMapper provideChatFeedUIMapper(ChatFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatFeedUIMapper(resourceManager));
  }

  /**
   * Keeps the provider rather than a ResourceManager, so the resource manager is looked up again
   * on each get() instead of once at creation.
   */
  public static ChatFeedUIMapperFactory create(ChatFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ChatFeedUIMapperFactory(module, resourceManagerProvider);
  }

  /**
   * Runs each time ChatFeedStateFactory.get() is called, giving that reducer its own mapper.
   */
  @Override
  public ChatFeedUIMapper get() {
    return provideChatFeedUIMapper(module, resourceManagerProvider.get());
  }
}
