/*
 * Dagger component for the match header screen. The Builder requires a MatchHeaderDependencies
 * and, if no module was set, creates a MatchHeaderModule. initialize then wires provider adapters
 * over the dependency getters into module-backed factories: network source plus result handler
 * give the interactor params, which are bound to the interactor, and the resource manager, date
 * parser and poll mapper give the UI mapper, which gives the state. All of these feed the view
 * model provider. Injection hands the fragment a lazy view model and an eagerly built device
 * calendar view.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader;
import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter;
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment;
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragmentMembersInjector;
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerMatchHeaderComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component; only the dependencies object can be set, and the module
   * slot is filled with a default in build.
   */
  public static final class Builder {
    private MatchHeaderModule module;

    private MatchHeaderDependencies dependencies;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws at once on null, so a missing dependency set fails here
     * rather than later during injection.
     */
    public Builder setDependencies(MatchHeaderDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * The module field has no setter and always starts null, so every build gets a fresh
     * MatchHeaderModule. checkBuilderRequirement throws IllegalStateException if setDependencies
     * was never called, so the component cannot exist without its dependency source. Each call
     * returns a new component that shares the builder's module.
     */
    public MatchHeaderComponent build() {
      if (module == null) {
        this.module = new MatchHeaderModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, MatchHeaderDependencies.class);
      return new MatchHeaderComponentImpl(module, dependencies);
    }
  }

  /**
   * Holds the module, the dependencies and one provider per binding, all created once in the
   * constructor; none of the providers is wrapped for caching, so repeated get calls re-run their
   * factories.
   */
  private static final class MatchHeaderComponentImpl extends MatchHeaderComponent {
    private final MatchHeaderComponentImpl self = this;

    private final MatchHeaderModule module;

    private final MatchHeaderDependencies dependencies;

    /**
     * The provider fields are assigned only by initialize and read afterwards by the view model
     * factory and injectFragment.
     */
    private Provider navigationApiProvider;

    private Provider networkSourceProvider;

    private Provider resultHandlerProvider;

    private Provider interactorProvider;

    private Provider interactorBindingProvider;

    private Provider pageDomainProvider;

    private Provider resourceManagerProvider;

    private Provider dateProvider;

    private Provider matchMapperProvider;

    private Provider mapperFactoryProvider;

    private Provider stateProvider;

    private Provider contentSubscriptionsProvider;

    private Provider matchByIdLoaderProvider;

    private Provider favoriteMatchTogglerProvider;

    private Provider matchSubscriptionLoaderProvider;

    private Provider eventMediatorProvider;

    private Provider matchLineupLoaderProvider;

    private Provider pollVoteSubmitterProvider;

    private Provider calendarMatchSaverProvider;

    private Provider matchEventsLoaderProvider;

    private Provider viewModelProvider;

    /**
     * Stores module and dependencies before initialize because deviceCalendarView later reads both
     * fields directly.
     */
    private MatchHeaderComponentImpl(MatchHeaderModule module,
        MatchHeaderDependencies dependenciesParam) {
      this.module = module;
      this.dependencies = dependenciesParam;
      initialize(module, dependenciesParam);
    }

    /**
     * Assignment order matters: each factory's create captures the provider objects passed to it,
     * so a provider used as an argument must already be assigned. Moving, for example, the
     * networkSourceProvider line below the interactor line would hand null to
     * MatchHeaderInteractorFactory, and its get would then fail.
     */
    private void initialize(final MatchHeaderModule module,
        final MatchHeaderDependencies dependencies) {
      this.navigationApiProvider = new NavigationApiProvider(dependencies);
      this.networkSourceProvider = new NetworkSourceProvider(dependencies);
      this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
      // Two-step interactor chain: the module first builds MatchHeaderInteractorParams from the
      // profile source and result handler, then the binding factory turns those params into the
      // MatchHeaderInteractor.
      this.interactorProvider = MatchHeaderInteractorFactory.create(module, networkSourceProvider, resultHandlerProvider);
      this.interactorBindingProvider = MatchHeaderInteractorBindingFactory.create(module, interactorProvider);
      this.pageDomainProvider = new PageDomainProvider(dependencies);
      this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
      this.dateProvider = new DateProvider(dependencies);
      // Mapper and state chain: one MatchPollUIMapper feeds the MatchHeaderUIMapper, which feeds
      // the state. Each state request walks the whole chain again through the module.
      this.matchMapperProvider = MatchMapperFactory.create(module);
      this.mapperFactoryProvider = MatchHeaderMapperFactory.create(module, resourceManagerProvider, dateProvider, matchMapperProvider);
      this.stateProvider = MatchHeaderStateFactory.create(module, mapperFactoryProvider);
      this.contentSubscriptionsProvider = new ContentSubscriptionsProvider(dependencies);
      this.matchByIdLoaderProvider = new MatchByIdLoaderProvider(dependencies);
      this.favoriteMatchTogglerProvider = new FavoriteMatchTogglerProvider(dependencies);
      this.matchSubscriptionLoaderProvider = new MatchSubscriptionLoaderProvider(dependencies);
      this.eventMediatorProvider = new EventMediatorProvider(dependencies);
      this.matchLineupLoaderProvider = new MatchLineupLoaderProvider(dependencies);
      this.pollVoteSubmitterProvider = new PollVoteSubmitterProvider(dependencies);
      this.calendarMatchSaverProvider = new CalendarMatchSaverProvider(dependencies);
      this.matchEventsLoaderProvider = new MatchEventsLoaderProvider(dependencies);
      // Gathers the thirteen providers the view model factory takes; the view model is not built
      // here, only when the fragment's Lazy is first read.
      this.viewModelProvider = MatchHeaderViewModelFactory.create(navigationApiProvider, interactorBindingProvider, pageDomainProvider, stateProvider, contentSubscriptionsProvider, matchByIdLoaderProvider, favoriteMatchTogglerProvider, matchSubscriptionLoaderProvider, eventMediatorProvider, matchLineupLoaderProvider, pollVoteSubmitterProvider, calendarMatchSaverProvider, matchEventsLoaderProvider);
    }

    /**
     * Entry point that fills the fragment's injected members; the returned fragment from
     * injectFragment is ignored.
     */
    @Override
    public void inject$arsenal(MatchHeaderFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The view model and the calendar view are handled differently: the view model is deferred,
     * while the calendar view is built now, so getDatabase runs during injection.
     */
    private MatchHeaderFragment injectFragment(MatchHeaderFragment instance) {
      // DoubleCheck.lazy creates the view model on the first get and returns that same object
      // afterwards, but only within this one Lazy; each injection gets its own Lazy and view
      // model.
      MatchHeaderFragmentMembersInjector.injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
      // The calendar view is built fresh for every injected fragment.
      MatchHeaderFragmentMembersInjector.injectMatchDeviceCalendarManager(instance, deviceCalendarView());
      return instance;
    }

    /**
     * Reads the repository from dependencies, throws if it is null, then lets the module wrap it;
     * DeviceCalendarModule also rejects a null result.
     */
    private DeviceCalendarView deviceCalendarView() {
      return DeviceCalendarModule.provideDeviceCalendar(module, Preconditions.checkNotNullFromComponent(dependencies.getDatabase()));
    }

    /**
     * Each adapter here just forwards get to one MatchHeaderDependencies getter on every call,
     * without caching. A null from the getter raises NullPointerException through
     * checkNotNullFromComponent at the moment the binding is requested.
     */
    private static final class NavigationApiProvider implements Provider<NavigationApi> {
      private final MatchHeaderDependencies dependencies;

      NavigationApiProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getNavigationApi());
      }
    }

    /**
     * Despite the field name, this adapter supplies a ProfileSource from getNetworkSource.
     */
    private static final class NetworkSourceProvider implements Provider<ProfileSource> {
      private final MatchHeaderDependencies dependencies;

      NetworkSourceProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ProfileSource get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkSource());
      }
    }

    private static final class ResultHandlerProvider implements Provider<ResultHandler> {
      private final MatchHeaderDependencies dependencies;

      ResultHandlerProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResultHandler get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getResultHandler());
      }
    }

    /**
     * Supplies the share-link interactor from the getter named getPageDomain.
     */
    private static final class PageDomainProvider implements Provider<GetPageShareLinkInteractor> {
      private final MatchHeaderDependencies dependencies;

      PageDomainProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetPageShareLinkInteractor get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getPageDomain());
      }
    }

    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final MatchHeaderDependencies dependencies;

      ResourceManagerProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager());
      }
    }

    /**
     * The DateParser comes from getDateUtils.
     */
    private static final class DateProvider implements Provider<DateParser> {
      private final MatchHeaderDependencies dependencies;

      DateProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DateParser get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getDateUtils());
      }
    }

    private static final class ContentSubscriptionsProvider implements Provider<ContentSubscriptionInteractor> {
      private final MatchHeaderDependencies dependencies;

      ContentSubscriptionsProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ContentSubscriptionInteractor get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getContentSubscriptions());
      }
    }

    private static final class MatchByIdLoaderProvider implements Provider<MatchByIdLoader> {
      private final MatchHeaderDependencies dependencies;

      MatchByIdLoaderProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MatchByIdLoader get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getMatchByIdLoader());
      }
    }

    private static final class FavoriteMatchTogglerProvider implements Provider<FavoriteMatchToggler> {
      private final MatchHeaderDependencies dependencies;

      FavoriteMatchTogglerProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FavoriteMatchToggler get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getFavoriteMatchToggler());
      }
    }

    private static final class MatchSubscriptionLoaderProvider implements Provider<MatchSubscriptionLoader> {
      private final MatchHeaderDependencies dependencies;

      MatchSubscriptionLoaderProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MatchSubscriptionLoader get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getMatchSubscriptionLoader());
      }
    }

    private static final class EventMediatorProvider implements Provider<EventMediator> {
      private final MatchHeaderDependencies dependencies;

      EventMediatorProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getEventMediator());
      }
    }

    private static final class MatchLineupLoaderProvider implements Provider<MatchLineupLoader> {
      private final MatchHeaderDependencies dependencies;

      MatchLineupLoaderProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MatchLineupLoader get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getMatchLineupLoader());
      }
    }

    private static final class PollVoteSubmitterProvider implements Provider<PollVoteSubmitter> {
      private final MatchHeaderDependencies dependencies;

      PollVoteSubmitterProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PollVoteSubmitter get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getPollVoteSubmitter());
      }
    }

    private static final class CalendarMatchSaverProvider implements Provider<CalendarMatchSaver> {
      private final MatchHeaderDependencies dependencies;

      CalendarMatchSaverProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CalendarMatchSaver get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getCalendarMatchSaver());
      }
    }

    /**
     * Last adapter; it serves only the view model factory, like most adapters apart from the
     * network source, result handler, resource manager and date ones.
     */
    private static final class MatchEventsLoaderProvider implements Provider<MatchEventsLoader> {
      private final MatchHeaderDependencies dependencies;

      MatchEventsLoaderProvider(MatchHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MatchEventsLoader get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getMatchEventsLoader());
      }
    }
  }
}
