/*
 * Assembles chat objects from outside dependencies. A caller gets a Builder, passes a
 * ChatsDependencies to setComponent, then calls build. The component serves seven getters, and
 * each one builds a fresh ChatsRepository from the dependencies' network source and result
 * handler, then hands it to one static factory. Nothing is cached, so two getter calls yield
 * objects backed by separate repositories.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2;
import com.valvorix.common.common_bl.chats.domen.ChatsSettings;
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription;
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor;
import dagger.internal.Preconditions;

public abstract class DaggerChatsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * No builder method sets this, so build always fills it with a new ChatsProvidesModule.
     */
    private ChatsProvidesModule module;

    private ChatsDependencies component;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null; a second call overwrites the first.
     */
    public Builder setComponent(ChatsDependencies dependencies) {
      this.component = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ChatsComponentBase build() {
      if (module == null) module = new ChatsProvidesModule();
      // Throws IllegalStateException if setComponent was never called, so the component never
      // holds null dependencies.
      Preconditions.checkBuilderRequirement(component, ChatsDependencies.class);
      return new ChatsComponentImpl(module, component);
    }
  }

  /**
   * Holds the module and dependencies fixed at build time, and every getter shares both.
   */
  private static final class ChatsComponentImpl extends ChatsComponentBase {
    private final ChatsProvidesModule module;

    private final ChatsComponentImpl self = this;

    private final ChatsDependencies component;

    private ChatsComponentImpl(ChatsProvidesModule moduleParam,
        ChatsDependencies componentParam) {
      this.module = moduleParam;
      this.component = componentParam;

    }

    @Override
    public ChatsRepository2 getChatsUseCase() {
      return GetChatsUseCaseFactory.provideGetChatsUseCase(module, createChatsRepository());
    }

    @Override
    public ChatsSettings getUpdateChatUseCase() {
      return UpdateChatUseCaseFactory.provideUpdateChatUseCase(module, createChatsRepository());
    }

    @Override
    public ChatsMessagesRepository getSubscribeChatsUseCase() {
      return SubscribeChatsUseCaseFactory.provideSubscribeChatsUseCase(module, createChatsRepository());
    }

    @Override
    public GetChatsInteractor getUnreadChatsUseCase() {
      return UnreadChatsUseCaseFactory.provideUnreadChatsUseCase(module, createChatsRepository());
    }

    @Override
    public ChatsSubscription getSearchChatsUseCase() {
      return SearchChatsUseCaseFactory.provideSearchChatsUseCase(module, createChatsRepository());
    }

    @Override
    public ChatsReadRepository getDeleteChatUseCase() {
      return DeleteChatUseCaseFactory.provideDeleteChatUseCase(module, createChatsRepository());
    }

    @Override
    public ChatMessagesUseCase getChatMessagesUseCase() {
      return ChatMessagesUseCaseFactory.provideChatMessagesUseCase(module, createChatsRepository());
    }

    /**
     * The arguments go network source first, then result handler, matching provideChatsRepository.
     * Both values are read again from the dependencies on each call, and either one being null
     * throws NullPointerException.
     */
    private ChatsRepository createChatsRepository() {
      return ChatsRepositoryFactory.provideChatsRepository(module, Preconditions.checkNotNullFromComponent(component.getChatsNetworkSource()), Preconditions.checkNotNullFromComponent(component.getResultHandler()));
    }
  }
}
