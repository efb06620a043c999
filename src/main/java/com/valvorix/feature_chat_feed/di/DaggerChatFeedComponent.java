/*
 * Assembles the chat feed's object graph. The builder takes a required ChatFeedDependencies and an
 * optional ChatFeedModule. The component then wires providers that read objects from the
 * dependencies, derive the UI mapper and state reducer through the module, and feed all of them
 * into the view model factory. Injection hands ChatFeedFragment a lazily built view model factory
 * rather than building it up front. None of the providers is scoped, so outside that Lazy each
 * request recomputes its value.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment;
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragmentInjector;
import com.valvorix.feature_chat_feed.presentation.view_model.ChatFeedViewModelFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerChatFeedComponent {
  /**
   * Each call returns a new builder with no module or dependencies set.
   */
  public static DaggerChatFeedComponentBuilder builder() {
    return new DaggerChatFeedComponentBuilder();
  }

  public static final class DaggerChatFeedComponentBuilder {
    private ChatFeedModule module;

    private ChatFeedDependencies dependencies;

    private DaggerChatFeedComponentBuilder() {
    }

    /**
     * Falls back to a new ChatFeedModule when none was set, so only dependencies is mandatory; if
     * dependencies was never given, checkBuilderRequirement throws before any component is
     * created.
     */
    public ChatFeedComponent build() {
      if (module == null) {
        this.module = new ChatFeedModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, ChatFeedDependencies.class);
      return new ChatFeedComponentImpl(module, dependencies);
    }

    /**
     * Rejects null at once with checkNotNull, so a missing value surfaces here rather than at
     * build(). Calling it twice keeps the last value.
     */
    public DaggerChatFeedComponentBuilder dependencies(ChatFeedDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  private static final class ChatFeedComponentImpl extends ChatFeedComponent {
    private final ChatFeedComponentImpl component = this;

    /**
     * Raw Provider fields, assigned once in initialize() and read by later providers and by
     * injection.
     */
    private Provider navigationProvider;

    private Provider eventMediatorProvider;

    private Provider screensCounterProvider;

    private Provider resourceManagerProvider;

    private Provider chatFeedUIMapperProvider;

    private Provider chatFeedStateProvider;

    private Provider getChatsInteractorProvider;

    private Provider appTypeHolderProvider;

    private Provider userSettingsFetcherProvider;

    private Provider getUnreadDiscussionsCountInteractorProvider;

    private Provider getAdsStatusUseCaseProvider;

    private Provider viewModelProvider;

    private ChatFeedComponentImpl(ChatFeedModule moduleParam, ChatFeedDependencies dependenciesParam
        ) {
      initialize(moduleParam, dependenciesParam);
    }

    /**
     * Order matters: each create call captures the provider objects held at that moment. So
     * resourceManagerProvider must be set before the mapper factory, the mapper factory before the
     * state factory, and every input before the view model factory. Moving a line earlier would
     * hand a null provider downstream.
     */
    private void initialize(final ChatFeedModule moduleParam,
        final ChatFeedDependencies dependenciesParam) {
      // These wrappers only store dependenciesParam; the dependency getters run later, each time a
      // wrapper's get() is called.
      this.navigationProvider = new NavigationProvider(dependenciesParam);
      this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
      this.screensCounterProvider = new ScreensCounterProvider(dependenciesParam);
      this.resourceManagerProvider = new ResourceManagerProvider(dependenciesParam);
      // Chain from resource manager to mapper to reducer: ChatFeedStateFactory.get() calls this
      // mapper factory, which in turn asks resourceManagerProvider for its value.
      this.chatFeedUIMapperProvider = ChatFeedUIMapperFactory.create(moduleParam, resourceManagerProvider);
      this.chatFeedStateProvider = ChatFeedStateFactory.create(moduleParam, chatFeedUIMapperProvider);
      this.getChatsInteractorProvider = new GetChatsInteractorProvider(dependenciesParam);
      this.appTypeHolderProvider = new AppTypeHolderProvider(dependenciesParam);
      this.userSettingsFetcherProvider = new UserSettingsFetcherProvider(dependenciesParam);
      this.getUnreadDiscussionsCountInteractorProvider = new GetUnreadDiscussionsCountInteractorProvider(dependenciesParam);
      this.getAdsStatusUseCaseProvider = new GetAdsStatusUseCaseProvider(dependenciesParam);
      // Receives nine providers in this order; it gets the state provider, not the mapper
      // provider, so the mapper is not passed to the view model factory directly.
      this.viewModelProvider = ChatFeedViewModelFactory_Factory.create(navigationProvider, eventMediatorProvider, screensCounterProvider, chatFeedStateProvider, getChatsInteractorProvider, appTypeHolderProvider, userSettingsFetcherProvider, getUnreadDiscussionsCountInteractorProvider, getAdsStatusUseCaseProvider);
    }

    @Override
    public void inject(ChatFeedFragment fragment) {
      injectChatFeedFragment(fragment);
    }

    /**
     * DoubleCheck.lazy wraps the unscoped view model provider, so the fragment's Lazy builds the
     * factory on its first get() and returns that same object afterwards. Each inject call makes a
     * new Lazy with its own cached value.
     */
    private ChatFeedFragment injectChatFeedFragment(ChatFeedFragment instance) {
      ChatFeedFragmentInjector.injectFragment(instance, DoubleCheck.lazy(viewModelProvider));
      return instance;
    }

    /**
     * Adapts dependencies.getNavigator() to Provider; checkNotNullFromComponent throws a
     * NullPointerException if the dependency returns null. The classes below follow the same
     * pattern for their getters.
     */
    private static final class NavigationProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      NavigationProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      /**
       * Queries the dependency on every call instead of remembering the first result.
       */
      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
      }
    }

    private static final class EventMediatorProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      EventMediatorProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
      }
    }

    private static final class ScreensCounterProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      ScreensCounterProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ScreensCounter get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
      }
    }

    private static final class ResourceManagerProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      ResourceManagerProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
      }
    }

    /**
     * Calls getChatsRepository(), which the dependencies interface declares as returning
     * GetChatsInteractor.
     */
    private static final class GetChatsInteractorProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      GetChatsInteractorProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetChatsInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getChatsRepository());
      }
    }

    private static final class AppTypeHolderProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      AppTypeHolderProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppTypeHolder get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
      }
    }

    /**
     * Reads getUserInteractor(), whose declared type is UserSettingsFetcher.
     */
    private static final class UserSettingsFetcherProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      UserSettingsFetcherProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserSettingsFetcher get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserInteractor());
      }
    }

    private static final class GetUnreadDiscussionsCountInteractorProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      GetUnreadDiscussionsCountInteractorProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetUnreadDiscussionsCountInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getDiscussionsInteractor());
      }
    }

    private static final class GetAdsStatusUseCaseProvider implements Provider {
      private final ChatFeedDependencies dependencies;

      GetAdsStatusUseCaseProvider(ChatFeedDependencies dependencies) {
        this.dependencies = dependencies;
      }

      /**
       * Last provider set in initialize() before the view model factory; it reads
       * getAdsInteractor(), declared as GetAdsStatusUseCase.
       */
      @Override
      public GetAdsStatusUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsInteractor());
      }
    }
  }
}
