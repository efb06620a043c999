/*
 * Supplies ChatFeedViewModelFactory to the Dagger graph from nine providers. It hands over the
 * providers themselves, not their values, so nothing is resolved or cached here, and each
 * dependency is fetched only when ChatFeedViewModelFactory calls its provider. The static create
 * and newInstance give the same construction without going through the constructor or a get()
 * call.
 */
package com.valvorix.feature_chat_feed.presentation.view_model;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ChatFeedViewModelFactory: each get() builds a new factory over the same
 * providers.
 */
public final class ChatFeedViewModelFactory_Factory implements Factory<ChatFeedViewModelFactory> {
  /**
   * The providers are stored as given, no field is reassigned, and this class never calls any of
   * them.
   */
  private final Provider<NavigationApi> appNavigatorProvider;

  private final Provider<EventMediator> eventMediatorProvider;

  private final Provider<ScreensCounter> screensCounterProvider;

  private final Provider<ChatFeedStateReducer> chatFeedStateReducerProvider;

  private final Provider<GetChatsInteractor> getChatsInteractorProvider;

  /**
   * An AppTypeHolder provider is taken here while the view model itself takes an AppType, so any
   * conversion between them happens outside this class.
   */
  private final Provider<AppTypeHolder> appTypeHolderProvider;

  private final Provider<UserSettingsFetcher> getCurrentUserIdInteractorProvider;

  private final Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractorProvider;

  private final Provider<GetAdsStatusUseCase> getHeaderBannerAdInteractorProvider;

  public ChatFeedViewModelFactory_Factory(Provider<NavigationApi> appNavigatorProvider,
      Provider<EventMediator> eventMediatorProvider, Provider<ScreensCounter> screensCounterProvider,
      Provider<ChatFeedStateReducer> chatFeedStateReducerProvider,
      Provider<GetChatsInteractor> getChatsInteractorProvider,
      Provider<AppTypeHolder> appTypeHolderProvider,
      Provider<UserSettingsFetcher> getCurrentUserIdInteractorProvider,
      Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractorProvider,
      Provider<GetAdsStatusUseCase> getHeaderBannerAdInteractorProvider) {
    // No argument is checked, so a null provider is stored as is.
    this.appNavigatorProvider = appNavigatorProvider;
    this.eventMediatorProvider = eventMediatorProvider;
    this.screensCounterProvider = screensCounterProvider;
    this.chatFeedStateReducerProvider = chatFeedStateReducerProvider;
    this.getChatsInteractorProvider = getChatsInteractorProvider;
    this.appTypeHolderProvider = appTypeHolderProvider;
    this.getCurrentUserIdInteractorProvider = getCurrentUserIdInteractorProvider;
    this.getUnreadDiscussionsCountInteractorProvider = getUnreadDiscussionsCountInteractorProvider;
    this.getHeaderBannerAdInteractorProvider = getHeaderBannerAdInteractorProvider;
  }

  @Override
  public ChatFeedViewModelFactory get() {
    // Delegates to newInstance, so get() and a direct newInstance call build the factory the same
    // way.
    return newInstance(appNavigatorProvider, eventMediatorProvider, screensCounterProvider, chatFeedStateReducerProvider, getChatsInteractorProvider, appTypeHolderProvider, getCurrentUserIdInteractorProvider, getUnreadDiscussionsCountInteractorProvider, getHeaderBannerAdInteractorProvider);
  }

  /**
   * Equivalent to the constructor and takes the same nine providers in the same order.
   */
  public static ChatFeedViewModelFactory_Factory create(Provider<NavigationApi> appNavigatorProvider,
      Provider<EventMediator> eventMediatorProvider, Provider<ScreensCounter> screensCounterProvider,
      Provider<ChatFeedStateReducer> chatFeedStateReducerProvider,
      Provider<GetChatsInteractor> getChatsInteractorProvider,
      Provider<AppTypeHolder> appTypeHolderProvider,
      Provider<UserSettingsFetcher> getCurrentUserIdInteractorProvider,
      Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractorProvider,
      Provider<GetAdsStatusUseCase> getHeaderBannerAdInteractorProvider) {
    return new ChatFeedViewModelFactory_Factory(appNavigatorProvider, eventMediatorProvider, screensCounterProvider, chatFeedStateReducerProvider, getChatsInteractorProvider, appTypeHolderProvider, getCurrentUserIdInteractorProvider, getUnreadDiscussionsCountInteractorProvider, getHeaderBannerAdInteractorProvider);
  }

  /**
   * Builds a ChatFeedViewModelFactory without a ChatFeedViewModelFactory_Factory. Its parameter
   * order follows ChatFeedViewModelFactory's constructor, which differs from the order of the view
   * model's own constructor.
   */
  public static ChatFeedViewModelFactory newInstance(Provider<NavigationApi> appNavigator,
      Provider<EventMediator> eventMediator, Provider<ScreensCounter> screensCounter,
      Provider<ChatFeedStateReducer> chatFeedStateReducer,
      Provider<GetChatsInteractor> getChatsInteractor, Provider<AppTypeHolder> appTypeHolder,
      Provider<UserSettingsFetcher> getCurrentUserIdInteractor,
      Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractor,
      Provider<GetAdsStatusUseCase> getHeaderBannerAdInteractor) {
    return new ChatFeedViewModelFactory(appNavigator, eventMediator, screensCounter, chatFeedStateReducer, getChatsInteractor, appTypeHolder, getCurrentUserIdInteractor, getUnreadDiscussionsCountInteractor, getHeaderBannerAdInteractor);
  }
}
