/*
 * Wires the tournaments feature's three fragments to their view-model factories and ad delegate,
 * taking outside services from a TournamentsDependencies instance and feature objects from
 * FeatureTournamentsModule. A caller gets a Builder, sets the dependencies and calls build, which
 * creates the component and runs initialize once to assemble the whole provider graph. Each inject
 * method then hands a fragment a new view-model factory that holds providers rather than resolved
 * objects. Only the data holder is cached for the life of the component, so screens injected
 * through one component share a single TournamentsDataHolder. Every other provider calls its
 * module or dependency method again on each get.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.FavoriteSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragmentMembersInjector;
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModelFactory;
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragmentMembersInjector;
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragmentMembersInjector;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds only the static builder entry point and the private implementation class.
 */
public abstract class DaggerTournamentsComponent {

  /**
   * Returns a fresh Builder on each call, so dependencies set on one builder never leak into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required; build refuses to proceed while this is still null.
     */
    private TournamentsDependencies dependencies;

    /**
     * Has no setter, so build fills it with a new FeatureTournamentsModule the first time it runs.
     */
    private FeatureTournamentsModule module;

    private Builder() {
    }

    public Builder setDependencies(TournamentsDependencies tournamentsDependencies) {
      // Rejects null here with a NullPointerException instead of deferring the failure to build.
      this.dependencies = Preconditions.checkNotNull(tournamentsDependencies);
      return this;
    }

    /**
     * May be called repeatedly; each call yields a separate component with its own cached data
     * holder, while all of them reuse the same module and dependencies objects.
     */
    public TournamentsMainComponent build() {
      if (module == null) {
        this.module = new FeatureTournamentsModule();
      }
      // Throws IllegalStateException if setDependencies was never called.
      Preconditions.checkBuilderRequirement(dependencies, TournamentsDependencies.class);
      return new TournamentsComponentImpl(module, dependencies);
    }
  }

  /**
   * Keeps one provider per binding in raw-typed fields that are assigned only in initialize, so
   * nothing may read them before the constructor returns.
   */
  private static final class TournamentsComponentImpl extends TournamentsMainComponent {

    private final TournamentsComponentImpl componentSelf;

    private Provider mainSettingsProvider;

    private Provider networkSourceProvider;

    private Provider resultHandlerProvider;

    /**
     * Yields a TournamentsRepository and feeds both repositoryProvider and useCaseProvider.
     */
    private Provider domainProvider;

    /**
     * Yields a TournamentsFetcher, calling the module with a newly resolved repository on every
     * get.
     */
    private Provider repositoryProvider;

    private Provider countriesProvider;

    /**
     * The only scoped provider; the page and selected-group view-model factories both receive this
     * same instance, so both screens see one TournamentsDataHolder.
     */
    private Provider dataHolderProvider;

    private Provider adsProvider;

    /**
     * Used only through DoubleCheck.lazy when injecting fragments, never handed to a view-model
     * factory.
     */
    private Provider adsPresentationProvider;

    /**
     * Consumed only by mapperProvider.
     */
    private Provider resourceManagerProvider;

    private Provider mapperProvider;

    private Provider navigationProvider;

    private Provider eventMediatorProvider;

    private Provider pageStateProvider;

    private Provider analyticsTrackerProvider;

    /**
     * Yields a TournamentNavigator built from the analytics tracker.
     */
    private Provider analyticsUseCaseProvider;

    /**
     * Yields a SelectedTournamentGroupPresenter built from a page mapper.
     */
    private Provider selectedGroupMapperProvider;

    private Provider userSettingsProvider;

    private Provider useCaseProvider;

    private Provider discussionsProvider;

    private Provider userProvider;

    private TournamentsComponentImpl(FeatureTournamentsModule featureTournamentsModuleParam,
        TournamentsDependencies tournamentsDependenciesParam) {
      this.componentSelf = this;
      // initialize must run inside the constructor so that every provider field is assigned before
      // any inject method can reach it.
      initialize(featureTournamentsModuleParam, tournamentsDependenciesParam);
    }

    /**
     * Each call wraps the ads delegate provider in a new Lazy, so the AdsDelegateFactory is not
     * fetched at injection time but on the fragment's first get, and then at most once per
     * fragment instance.
     */
    private SelectedTournamentsGroupFragment injectSelectedTournamentsGroupFragment(
        SelectedTournamentsGroupFragment instance) {
      SelectedTournamentsGroupFragmentMembersInjector.injectChildInjector(instance, DoubleCheck.lazy(adsPresentationProvider));
      SelectedTournamentsGroupFragmentMembersInjector.injectViewModel(instance, selectedGroupViewModel());
      return instance;
    }

    /**
     * Only the view-model factory is injected; the main screen receives no ad delegate.
     */
    private TournamentsMainFragment injectTournamentsMainFragment(TournamentsMainFragment instance) {
      TournamentsMainFragmentMembersInjector.injectViewModel(instance, mainViewModel());
      return instance;
    }

    private TournamentsPageFragment injectTournamentsPageFragment(TournamentsPageFragment instance) {
      TournamentsPageFragmentMembersInjector.injectViewModel(instance, pageViewModel());
      TournamentsPageFragmentMembersInjector.injectChildInjector(instance, DoubleCheck.lazy(adsPresentationProvider));
      return instance;
    }

    /**
     * Needs just navigation and the UserDataSource provider.
     */
    private TournamentsMainViewModelFactory mainViewModel() {
      return new TournamentsMainViewModelFactory(navigationProvider, userSettingsProvider);
    }

    /**
     * Passes providers, not values, so no repository, mapper or dependency is created here and
     * resolving them is left to the view-model factory; each call returns a new factory object.
     */
    private TournamentsPageViewModelFactory pageViewModel() {
      return new TournamentsPageViewModelFactory(navigationProvider, pageStateProvider, analyticsUseCaseProvider, repositoryProvider, countriesProvider, dataHolderProvider, adsProvider);
    }

    /**
     * Takes ten providers. repositoryProvider and useCaseProvider both sit on domainProvider,
     * which is unscoped, so each of their gets calls provideTournamentsRepository afresh rather
     * than sharing one result.
     */
    private SelectedTournamentsGroupViewModelFactory selectedGroupViewModel() {
      return new SelectedTournamentsGroupViewModelFactory(navigationProvider, selectedGroupMapperProvider, analyticsUseCaseProvider, repositoryProvider, userSettingsProvider, useCaseProvider, dataHolderProvider, eventMediatorProvider, discussionsProvider, userProvider);
    }

    /**
     * The public entry points only forward to the private injectors and return nothing.
     */
    @Override
    public void injectMain(TournamentsMainFragment tournamentsMainFragment) {
      injectTournamentsMainFragment(tournamentsMainFragment);
    }

    @Override
    public void injectPage(TournamentsPageFragment tournamentsPageFragment) {
      injectTournamentsPageFragment(tournamentsPageFragment);
    }

    @Override
    public void injectSelectedGroup(
        SelectedTournamentsGroupFragment selectedTournamentsGroupFragment) {
      injectSelectedTournamentsGroupFragment(selectedTournamentsGroupFragment);
    }

    /**
     * Order matters because each factory stores the provider reference it is given. If, for
     * example, the domainProvider line moved above the three dependency providers, it would store
     * nulls and its first get would throw a NullPointerException. The chains run from the
     * dependency providers to domainProvider and then to repositoryProvider and useCaseProvider,
     * and from resourceManagerProvider to mapperProvider and then to pageStateProvider and
     * selectedGroupMapperProvider.
     */
    private void initialize(final FeatureTournamentsModule featureTournamentsModuleParam,
        final TournamentsDependencies tournamentsDependenciesParam) {
      this.mainSettingsProvider = new MainSettingsProvider(tournamentsDependenciesParam);
      this.networkSourceProvider = new NetworkSourceProvider(tournamentsDependenciesParam);
      this.resultHandlerProvider = new ResultHandlerProvider(tournamentsDependenciesParam);
      this.domainProvider = TournamentsDomainFactory.create(featureTournamentsModuleParam, mainSettingsProvider, networkSourceProvider, resultHandlerProvider);
      this.repositoryProvider = TournamentsRepositoryFactory.create(featureTournamentsModuleParam, domainProvider);
      this.countriesProvider = new CountriesProvider(tournamentsDependenciesParam);
      // DoubleCheck.provider calls provideTournamentsDataHolder once, on the first get, and
      // returns that same object on every later get.
      this.dataHolderProvider = DoubleCheck.provider(DataHolderFactory.create(featureTournamentsModuleParam));
      this.adsProvider = new AdsProvider(tournamentsDependenciesParam);
      this.adsPresentationProvider = new AdsPresentationProvider(tournamentsDependenciesParam);
      this.resourceManagerProvider = new ResourceManagerProvider(tournamentsDependenciesParam);
      this.mapperProvider = MapperFactory.create(featureTournamentsModuleParam, resourceManagerProvider);
      this.navigationProvider = new NavigationProvider(tournamentsDependenciesParam);
      this.eventMediatorProvider = new EventMediatorProvider(tournamentsDependenciesParam);
      // pageStateProvider and selectedGroupMapperProvider share mapperProvider, but since it is
      // unscoped each get builds a new TournamentsPageMapper with a freshly fetched
      // ResourceManager.
      this.pageStateProvider = PageStateFactory.create(featureTournamentsModuleParam, mapperProvider);
      this.analyticsTrackerProvider = new AnalyticsProvider(tournamentsDependenciesParam);
      this.analyticsUseCaseProvider = TournamentsAnalyticsUseCaseFactory.create(featureTournamentsModuleParam, analyticsTrackerProvider);
      this.selectedGroupMapperProvider = SelectedGroupMapperFactory.create(featureTournamentsModuleParam, mapperProvider);
      this.userSettingsProvider = new UserSettingsProvider(tournamentsDependenciesParam);
      this.useCaseProvider = TournamentsUseCaseFactory.create(featureTournamentsModuleParam, domainProvider);
      this.discussionsProvider = new DiscussionsProvider(tournamentsDependenciesParam);
      this.userProvider = new UserProvider(tournamentsDependenciesParam);
    }

    /**
     * Each provider class below reads one method of the dependencies object on every get, without
     * caching, and throws NullPointerException if that method returns null.
     */
    private static final class MainSettingsProvider implements Provider<SettingsLocalSource> {
      private final TournamentsDependencies tournamentsDependencies;

      MainSettingsProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public SettingsLocalSource get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.mainSettings());
      }
    }

    private static final class NetworkSourceProvider implements Provider<FavoriteSource> {
      private final TournamentsDependencies tournamentsDependencies;

      NetworkSourceProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public FavoriteSource get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.networkSource());
      }
    }

    private static final class ResultHandlerProvider implements Provider<ResultHandler> {
      private final TournamentsDependencies tournamentsDependencies;

      ResultHandlerProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public ResultHandler get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.resultHandler());
      }
    }

    private static final class CountriesProvider implements Provider<GetCountriesInteractor> {
      private final TournamentsDependencies tournamentsDependencies;

      CountriesProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public GetCountriesInteractor get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.countriesInteractor());
      }
    }

    private static final class AdsProvider implements Provider<GetAdsStatusUseCase> {
      private final TournamentsDependencies tournamentsDependencies;

      AdsProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public GetAdsStatusUseCase get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.adsInteractor());
      }
    }

    private static final class AdsPresentationProvider implements Provider<AdsDelegateFactory> {
      private final TournamentsDependencies tournamentsDependencies;

      AdsPresentationProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public AdsDelegateFactory get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.adsPresenter());
      }
    }

    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final TournamentsDependencies tournamentsDependencies;

      ResourceManagerProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.resourceManager());
      }
    }

    private static final class NavigationProvider implements Provider<NavigationApi> {
      private final TournamentsDependencies tournamentsDependencies;

      NavigationProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.navigator());
      }
    }

    private static final class EventMediatorProvider implements Provider<EventMediator> {
      private final TournamentsDependencies tournamentsDependencies;

      EventMediatorProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.eventMediator());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TournamentsDependencies tournamentsDependencies;

      AnalyticsProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.analyticsTracker());
      }
    }

    /**
     * Backs userSettingsProvider through userSettings(), a UserDataSource; UserProvider below
     * instead uses userInteractor() for a UserSettingsFetcher.
     */
    private static final class UserSettingsProvider implements Provider<UserDataSource> {
      private final TournamentsDependencies tournamentsDependencies;

      UserSettingsProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public UserDataSource get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.userSettings());
      }
    }

    private static final class UserProvider implements Provider<UserSettingsFetcher> {
      private final TournamentsDependencies tournamentsDependencies;

      UserProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public UserSettingsFetcher get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.userInteractor());
      }
    }

    /**
     * Backs discussionsProvider, which only the selected-group view-model factory receives.
     */
    private static final class DiscussionsProvider implements Provider<GetUnreadDiscussionsCountInteractor> {
      private final TournamentsDependencies tournamentsDependencies;

      DiscussionsProvider(TournamentsDependencies tournamentsDependenciesParam) {
        this.tournamentsDependencies = tournamentsDependenciesParam;
      }

      @Override
      public GetUnreadDiscussionsCountInteractor get() {
        return Preconditions.checkNotNullFromComponent(tournamentsDependencies.getUnreadDiscussionsCountInteractor());
      }
    }
  }
}
