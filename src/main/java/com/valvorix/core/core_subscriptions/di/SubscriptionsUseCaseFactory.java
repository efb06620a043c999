/*
 * Creates a SubscriptionsInteractor by resolving seven inputs from their providers and passing
 * them to the module's providePremiumSubscriptionsManager. The constructor and create only store
 * the providers, so nothing is resolved until get, which calls each provider once and then the
 * static provideSubscriptions. The static method can also be called directly with objects already
 * built. No caching happens here: each get calls the module again unless the caller wraps this
 * factory, as DaggerSubscriptionsComponent does with DoubleCheck.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker;
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsUseCaseFactory implements Factory<SubscriptionsInteractor> {
  private final SubscriptionsModule module;

  private final Provider<ActivityTracker> activitiesWatcherProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<EventMediator> eventMediatorProvider;

  private final Provider<SubscriptionMapper> mapperProvider;

  private final Provider<NetworkSettingsDataSource> networkSettingsProvider;

  private final Provider<RemoteSettingsRepository> remoteSettingsProvider;

  private final Provider<UserNameUpdater> userInteractorProvider;

  /**
   * Every provider parameter has a distinct type argument, so passing two of them in swapped
   * positions fails to compile instead of miswiring the graph.
   */
  public SubscriptionsUseCaseFactory(SubscriptionsModule module,
      Provider<SubscriptionMapper> mapperProvider,
      Provider<RemoteSettingsRepository> remoteSettingsProvider,
      Provider<ActivityTracker> activitiesWatcherProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<NetworkSettingsDataSource> networkSettingsProvider,
      Provider<UserNameUpdater> userInteractorProvider,
      Provider<EventMediator> eventMediatorProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.activitiesWatcherProvider = activitiesWatcherProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.networkSettingsProvider = networkSettingsProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.eventMediatorProvider = eventMediatorProvider;
  }

  public static SubscriptionsUseCaseFactory create(SubscriptionsModule module,
      Provider<SubscriptionMapper> mapperProvider,
      Provider<RemoteSettingsRepository> remoteSettingsProvider,
      Provider<ActivityTracker> activitiesWatcherProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<NetworkSettingsDataSource> networkSettingsProvider,
      Provider<UserNameUpdater> userInteractorProvider,
      Provider<EventMediator> eventMediatorProvider) {
    // Static alternative to the constructor, taking the same arguments in the same order.
    return new SubscriptionsUseCaseFactory(module, mapperProvider, remoteSettingsProvider, activitiesWatcherProvider, dispatchersProvider, networkSettingsProvider, userInteractorProvider, eventMediatorProvider);
  }

  /**
   * Hands the resolved objects to the module in the order mapper, remote settings, activity
   * tracker, dispatchers, network settings, user name updater, event mediator; a null result makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static SubscriptionsInteractor provideSubscriptions(SubscriptionsModule module,
      SubscriptionMapper mapper, RemoteSettingsRepository remoteSettings,
      ActivityTracker activitiesWatcher, DispatcherProvider dispatchers,
      NetworkSettingsDataSource networkSettings, UserNameUpdater userInteractor,
      EventMediator eventMediator) {
    return Preconditions.checkNotNullFromProvides(module.providePremiumSubscriptionsManager(mapper, remoteSettings, activitiesWatcher, dispatchers, networkSettings, userInteractor, eventMediator));
  }

  @Override
  public SubscriptionsInteractor get() {
    // Providers are called left to right, mapper first; if one throws, for instance a component
    // adapter that finds null, the later providers and the module are never called. Every get
    // repeats all seven lookups.
    return provideSubscriptions(module, mapperProvider.get(), remoteSettingsProvider.get(), activitiesWatcherProvider.get(), dispatchersProvider.get(), networkSettingsProvider.get(), userInteractorProvider.get(), eventMediatorProvider.get());
  }
}
