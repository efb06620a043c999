/*
 * Builds the subscriptions object graph and hands out one SubscriptionsInteractor per component.
 * Builder takes a SubscriptionsDependencies instance, creates a default SubscriptionsModule and
 * passes both to Impl, whose initialize wires every provider once. Six adapter providers read
 * their object from the dependencies on each call. The mapper and the interactor are wrapped in
 * DoubleCheck, so each is created at most once per Impl. The interactor is built lazily on the
 * first getSubscriptions call, which pulls the mapper and all six external objects through
 * SubscriptionsUseCaseFactory, and setDependencies must be called before build.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker;
import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Being abstract, this class is never instantiated itself; callers start from builder() and
 * receive an Impl typed as SubscriptionsCoreComponent.
 */
public abstract class DaggerSubscriptionsComponent {
  /**
   * Returns a fresh Builder on each call, so two builders never share a dependencies reference.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SubscriptionsDependencies dependencies;

    /**
     * No setter assigns this, so it stays null until build fills it with a new
     * SubscriptionsModule.
     */
    private SubscriptionsModule module;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing argument fails here rather
     * than at build; returns this for chaining.
     */
    public Builder setDependencies(SubscriptionsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public SubscriptionsCoreComponent build() {
      if(module == null) {
        module = new SubscriptionsModule();
      }
      // Throws IllegalStateException when setDependencies was never called, since dependencies is
      // then still null; the module needs no such check because the lines above always fill it in.
      Preconditions.checkBuilderRequirement(dependencies, SubscriptionsDependencies.class);
      // Each build yields a separate Impl, so the cached mapper and interactor are shared only
      // within that one component, never across builds.
      return new Impl(module, dependencies);
    }
  }

  /**
   * Its provider fields are assigned once in initialize and only read afterwards.
   */
  private static final class Impl extends SubscriptionsCoreComponent {
    private final Impl self = this;

    private Provider<ActivityTracker> activitiesWatcherProvider;

    private Provider<DispatcherProvider> dispatchersProvider;

    private Provider<EventMediator> eventMediatorProvider;

    private Provider<SubscriptionMapper> mapperProvider;

    private Provider<NetworkSettingsDataSource> networkSettingsProvider;

    private Provider<RemoteSettingsRepository> remoteSettingsProvider;

    private Provider<SubscriptionsInteractor> subscriptionsInteractorProvider;

    private Provider<UserNameUpdater> userInteractorProvider;

    private Impl(SubscriptionsModule moduleParam,
        SubscriptionsDependencies dependenciesParam) {
      initialize(moduleParam, dependenciesParam);
    }

    /**
     * Order matters: every provider handed to SubscriptionsUseCaseFactory must be assigned before
     * the interactor provider is created last, because the factory stores the references it
     * receives and would otherwise keep nulls.
     */
    private void initialize(SubscriptionsModule moduleParam,
        SubscriptionsDependencies dependenciesParam) {
      // DoubleCheck keeps the first mapper it obtains, so the module's mapper method runs at most
      // once per component, even when first calls come from several threads.
      mapperProvider = DoubleCheck.provider(SubscriptionsMapperFactory.create(moduleParam));
      // These adapters do not cache; each get asks dependenciesParam again, so how often the
      // dependencies are queried depends on who calls the adapters.
      this.remoteSettingsProvider = new RemoteSettingsProvider(dependenciesParam);
      this.activitiesWatcherProvider = new ActivitiesWatcherProvider(dependenciesParam);
      this.dispatchersProvider = new DispatchersProvider(dependenciesParam);
      this.networkSettingsProvider = new NetworkSettingsProvider(dependenciesParam);
      this.userInteractorProvider = new UserInteractorProvider(dependenciesParam);
      this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
      // Because of the DoubleCheck wrapper, the factory and thus all eight inputs are used only on
      // the first get; later calls return that same interactor.
      this.subscriptionsInteractorProvider = DoubleCheck.provider(SubscriptionsUseCaseFactory.create(moduleParam, mapperProvider, remoteSettingsProvider, activitiesWatcherProvider, dispatchersProvider, networkSettingsProvider, userInteractorProvider, eventMediatorProvider));
    }

    @Override
    public SubscriptionsInteractor getSubscriptions() {
      // The first call triggers construction of the mapper and the interactor; a null from any
      // dependency getter or module method makes this call throw NullPointerException.
      return subscriptionsInteractorProvider.get();
    }

    /**
     * Exposes dependencies.getActivitiesWatcher() as a Provider; the five adapter classes below
     * follow the same pattern, each for its own getter.
     */
    private static final class ActivitiesWatcherProvider implements Provider<ActivityTracker> {
      private final SubscriptionsDependencies dependencies;

      ActivitiesWatcherProvider(SubscriptionsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ActivityTracker get() {
        // checkNotNullFromComponent throws NullPointerException when the dependencies object
        // returns null, so a missing external object surfaces only when the interactor is first
        // built.
        return Preconditions.checkNotNullFromComponent(dependencies.getActivitiesWatcher());
      }
    }

    private static final class DispatchersProvider implements Provider<DispatcherProvider> {
      private final SubscriptionsDependencies dependencies;

      DispatchersProvider(SubscriptionsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getDispatchers());
      }
    }

    private static final class EventMediatorProvider implements Provider<EventMediator> {
      private final SubscriptionsDependencies dependencies;

      EventMediatorProvider(SubscriptionsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
      }
    }

    private static final class NetworkSettingsProvider implements Provider<NetworkSettingsDataSource> {
      private final SubscriptionsDependencies dependencies;

      NetworkSettingsProvider(SubscriptionsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NetworkSettingsDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettings());
      }
    }

    private static final class RemoteSettingsProvider implements Provider<RemoteSettingsRepository> {
      private final SubscriptionsDependencies dependencies;

      RemoteSettingsProvider(SubscriptionsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public RemoteSettingsRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getRemoteSettings());
      }
    }

    private static final class UserInteractorProvider implements Provider<UserNameUpdater> {
      private final SubscriptionsDependencies dependencies;

      UserInteractorProvider(SubscriptionsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserNameUpdater get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserInteractor());
      }
    }
  }
}
