/*
 * Supplies a ChatsUseCaseProvider by taking ChatsDependencies from an injected provider and
 * passing it to BusinessLogicModule.provideChatsApi. get() sends its work through the static
 * provide method, so code that already holds a module and a dependency can call that method
 * directly. Each get() call asks the provider and the module again, and nothing is cached here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsDependencies;
import com.valvorix.common.common_bl.chats.di.ChatsUseCaseProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatsRepositoryFactory implements Factory {
  private final BusinessLogicModule module;

  private final javax.inject.Provider chatsDependencies;

  public ChatsRepositoryFactory(BusinessLogicModule module,
      javax.inject.Provider chatsDependencies) {
    this.module = module;
    this.chatsDependencies = chatsDependencies;
  }

  public static ChatsUseCaseProvider provideChatsRepository(BusinessLogicModule module,
      ChatsDependencies chatsDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches anything that injects this type.
    return Preconditions.checkNotNullFromProvides(module.provideChatsApi(chatsDependencies));
  }

  public static ChatsRepositoryFactory create(BusinessLogicModule module,
      javax.inject.Provider chatsDependencies) {
    return new ChatsRepositoryFactory(module, chatsDependencies);
  }

  @Override
  public ChatsUseCaseProvider get() {
    // The raw Provider is cast to ChatsDependencies, so a provider yielding another type fails
    // here with ClassCastException.
    return provideChatsRepository(module, (ChatsDependencies) chatsDependencies.get());
  }
}
