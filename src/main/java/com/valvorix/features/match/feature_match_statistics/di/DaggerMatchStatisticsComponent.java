/*
 * Assembles the match statistics object graph. A Builder takes the required
 * MatchStatisticsDependencies and creates a default MatchStatisticsModule; build hands both to the
 * private implementation, whose initialize stores one provider per binding. Outside values enter
 * through small provider wrappers. The date parser and resource manager feed three sub-mappers,
 * which feed the statistics UI mapper and then the state updater. The result handler and network
 * API feed the data source and then the repository. The view model provider takes navigation,
 * state, repository and both ad use cases, and inject gives each fragment a lazy handle to it.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchLastFiveMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsRepository;
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsSource;
import com.valvorix.features.match.feature_match_statistics.presentation.mapper.MatchStatisticsUIMapper;
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment;
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment_MembersInjector;
import com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model.StatisticsViewModel_Factory;
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsStateUpdater;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerMatchStatisticsComponent {
  /**
   * Callers must call setDependencies before build; otherwise build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * None of the providers is wrapped in DoubleCheck.provider, so every get walks its chain and
   * calls the module methods again. Only the Lazy handed to each fragment caches a value.
   */
  private static final class MatchStatisticsComponentImpl extends MatchStatisticsComponent {
    private Provider<NavigationApi> navigationProvider;

    private Provider<DateParser> dateProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<MatchMeetingsHistoryUIMapper> headerMapperProvider;

    private Provider<MatchStatisticsMapper> resourceMapperProvider;

    private Provider<MatchLastFiveMapper> dateMapperProvider;

    private Provider<MatchStatisticsUIMapper> statisticsMapperProvider;

    private Provider<MatchStatisticsStateUpdater> stateProvider;

    private Provider<ResultHandler> resultHandlerProvider;

    private Provider<ProfileSource> networkApiProvider;

    private Provider<MatchStatisticsSource> dataSourceProvider;

    private Provider<MatchStatisticsRepository> repositoryProvider;

    /**
     * Filled from the dependencies' getAdsRepository getter.
     */
    private Provider<GetInterstitialAdUseCase> interstitialAdUseCaseProvider;

    /**
     * Filled from the dependencies' getAdsSettings getter.
     */
    private Provider<GetAdsStatusUseCase> adsStatusUseCaseProvider;

    /**
     * Raw-typed; it holds the StatisticsViewModel_Factory and is read only through
     * DoubleCheck.lazy during fragment injection.
     */
    private Provider statisticsViewModelProvider;

    private final MatchStatisticsComponentImpl matchStatisticsComponentImpl = this;

    /**
     * Order matters: each factory captures provider fields assigned on earlier lines. A field
     * assigned too late would be captured as null and fail with a NullPointerException on the
     * first get.
     */
    private void initialize(final MatchStatisticsModule matchStatisticsModuleParam,
        final MatchStatisticsDependencies matchStatisticsDependenciesParam) {
      this.navigationProvider = new NavigationProvider(matchStatisticsDependenciesParam);
      this.dateProvider = new DateProvider(matchStatisticsDependenciesParam);
      this.resourceManagerProvider = new ResourceManagerProvider(matchStatisticsDependenciesParam);
      // The header and date mappers both take the date parser and the resource manager, but in
      // opposite argument order, matching their factory constructors.
      this.headerMapperProvider = MatchHeaderMapperFactory.create(matchStatisticsModuleParam, dateProvider, resourceManagerProvider);
      this.resourceMapperProvider = MatchResourceMapperFactory.create(matchStatisticsModuleParam, resourceManagerProvider);
      this.dateMapperProvider = MatchDateMapperFactory.create(matchStatisticsModuleParam, resourceManagerProvider, dateProvider);
      // Argument order is meetings history, statistics widget, last five, as
      // MatchStatisticsMapperFactory expects.
      this.statisticsMapperProvider = MatchStatisticsMapperFactory.create(matchStatisticsModuleParam, headerMapperProvider, resourceMapperProvider, dateMapperProvider);
      // Each resolution of stateProvider calls every module method beneath it again: three
      // sub-mappers plus the statistics UI mapper.
      this.stateProvider = StateFactory.create(matchStatisticsModuleParam, statisticsMapperProvider);
      this.resultHandlerProvider = new ResultHandlerProvider(matchStatisticsDependenciesParam);
      this.networkApiProvider = new NetworkApiProvider(matchStatisticsDependenciesParam);
      // The repository wraps this data source, so each repository get also re-resolves the result
      // handler and the network API.
      this.dataSourceProvider = MatchStatisticsDataSourceFactory.create(matchStatisticsModuleParam, resultHandlerProvider, networkApiProvider);
      this.repositoryProvider = MatchStatisticsRepositoryFactory.create(matchStatisticsModuleParam, dataSourceProvider);
      this.interstitialAdUseCaseProvider = new InterstitialAdUseCaseProvider(matchStatisticsDependenciesParam);
      this.adsStatusUseCaseProvider = new AdsStatusUseCaseProvider(matchStatisticsDependenciesParam);
      // Every provider assigned above ends up beneath this one, either directly or through the
      // state and repository chains.
      this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(navigationProvider, stateProvider, repositoryProvider, interstitialAdUseCaseProvider, adsStatusUseCaseProvider);
    }

    private MatchStatisticsFragment injectMatchStatisticsFragment(
        MatchStatisticsFragment instance) {
      // DoubleCheck.lazy defers calling the view model provider until the fragment first calls
      // get, then returns that same value on later calls. A new Lazy is made per injected
      // fragment, so fragments do not share one.
      MatchStatisticsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(statisticsViewModelProvider));
      return instance;
    }

    @Override
    public void inject(MatchStatisticsFragment matchStatisticsFragment) {
      injectMatchStatisticsFragment(matchStatisticsFragment);
    }

    /**
     * Wiring runs once, in the constructor, so every provider field is set before inject can be
     * called.
     */
    private MatchStatisticsComponentImpl(MatchStatisticsModule matchStatisticsModuleParam,
        MatchStatisticsDependencies matchStatisticsDependenciesParam) {

      initialize(matchStatisticsModuleParam, matchStatisticsDependenciesParam);

    }

    /**
     * Each nested provider reads one getter of the dependencies on every get and caches nothing.
     * checkNotNullFromComponent throws a NullPointerException if that getter returns null.
     */
    private static final class NavigationProvider implements Provider<NavigationApi> {
      private final MatchStatisticsDependencies matchStatisticsDependencies;

      NavigationProvider(MatchStatisticsDependencies matchStatisticsDependencies) {
        this.matchStatisticsDependencies = matchStatisticsDependencies;
      }

      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(matchStatisticsDependencies.getNavigation());
      }
    }

    /**
     * Reads getDateProvider, which supplies the DateParser used by the header and last-five
     * mappers.
     */
    private static final class DateProvider implements Provider<DateParser> {
      private final MatchStatisticsDependencies matchStatisticsDependencies;

      DateProvider(MatchStatisticsDependencies matchStatisticsDependencies) {
        this.matchStatisticsDependencies = matchStatisticsDependencies;
      }

      @Override
      public DateParser get() {
        return Preconditions.checkNotNullFromComponent(matchStatisticsDependencies.getDateProvider());
      }
    }

    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final MatchStatisticsDependencies matchStatisticsDependencies;

      ResourceManagerProvider(MatchStatisticsDependencies matchStatisticsDependencies) {
        this.matchStatisticsDependencies = matchStatisticsDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(matchStatisticsDependencies.getResourceManager());
      }
    }

    private static final class ResultHandlerProvider implements Provider<ResultHandler> {
      private final MatchStatisticsDependencies matchStatisticsDependencies;

      ResultHandlerProvider(MatchStatisticsDependencies matchStatisticsDependencies) {
        this.matchStatisticsDependencies = matchStatisticsDependencies;
      }

      @Override
      public ResultHandler get() {
        return Preconditions.checkNotNullFromComponent(matchStatisticsDependencies.getResultHandler());
      }
    }

    private static final class NetworkApiProvider implements Provider<ProfileSource> {
      private final MatchStatisticsDependencies matchStatisticsDependencies;

      NetworkApiProvider(MatchStatisticsDependencies matchStatisticsDependencies) {
        this.matchStatisticsDependencies = matchStatisticsDependencies;
      }

      @Override
      public ProfileSource get() {
        return Preconditions.checkNotNullFromComponent(matchStatisticsDependencies.getNetworkApi());
      }
    }

    /**
     * Maps the interstitial ad use case to getAdsRepository.
     */
    private static final class InterstitialAdUseCaseProvider implements Provider<GetInterstitialAdUseCase> {
      private final MatchStatisticsDependencies matchStatisticsDependencies;

      InterstitialAdUseCaseProvider(MatchStatisticsDependencies matchStatisticsDependencies) {
        this.matchStatisticsDependencies = matchStatisticsDependencies;
      }

      @Override
      public GetInterstitialAdUseCase get() {
        return Preconditions.checkNotNullFromComponent(matchStatisticsDependencies.getAdsRepository());
      }
    }

    /**
     * Maps the ads status use case to getAdsSettings.
     */
    private static final class AdsStatusUseCaseProvider implements Provider<GetAdsStatusUseCase> {
      private final MatchStatisticsDependencies matchStatisticsDependencies;

      AdsStatusUseCaseProvider(MatchStatisticsDependencies matchStatisticsDependencies) {
        this.matchStatisticsDependencies = matchStatisticsDependencies;
      }

      @Override
      public GetAdsStatusUseCase get() {
        return Preconditions.checkNotNullFromComponent(matchStatisticsDependencies.getAdsSettings());
      }
    }
  }

  /**
   * Only the dependencies can be set from outside; the module field stays null until build fills
   * it.
   */
  public static final class Builder {
    private MatchStatisticsModule matchStatisticsModule;

    private MatchStatisticsDependencies matchStatisticsDependencies;

    private Builder() {
    }

    public Builder setDependencies(MatchStatisticsDependencies matchStatisticsDependencies) {
      // A null argument throws a NullPointerException right away rather than at build.
      this.matchStatisticsDependencies = Preconditions.checkNotNull(matchStatisticsDependencies);
      return this;
    }

    public MatchStatisticsComponent build() {
      // The module is created here on first build and then kept, so a second build on the same
      // builder reuses it.
      if (matchStatisticsModule == null) {
        this.matchStatisticsModule = new MatchStatisticsModule();
      }
      // Throws an IllegalStateException if setDependencies was never called.
      Preconditions.checkBuilderRequirement(matchStatisticsDependencies, MatchStatisticsDependencies.class);
      return new MatchStatisticsComponentImpl(matchStatisticsModule, matchStatisticsDependencies);
    }
  }
}
