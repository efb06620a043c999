/*
 * Assembles the matches feature by hand. MatchesComponentBuilder takes a required
 * MatchesDependencies, creates a MatchesModule itself and returns a MatchesInjector backed by
 * MatchesComponentImpl. Each of the nineteen getters first gets its own MatchRepository from seven
 * host-supplied collaborators. It then passes that repository to a provider class, which asks one
 * module method for the loader, saver, toggler or submitter. The component caches nothing, so each
 * getter call asks the module for a new repository.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader;
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader;
import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader;
import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader;
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader;
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader;
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter;
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader;
import dagger.internal.Preconditions;

public abstract class DaggerMatchesComponent {
  public static MatchesComponentBuilder builder() {
    return new MatchesComponentBuilder();
  }

  /**
   * Only setDependencies is exposed; the module cannot be supplied from outside.
   */
  public static final class MatchesComponentBuilder {
    private MatchesModule module;
    private MatchesDependencies dependencies;
    private MatchesComponentBuilder() {
    }
    public MatchesInjector build() {
      // The module is created on the first build and kept in the builder. A second build on the
      // same builder gets a new component that shares this MatchesModule.
      if (module == null){
        this.module = new MatchesModule();
      }
      // Throws IllegalStateException if setDependencies was not called first. The module needs no
      // such check because it was just defaulted.
      Preconditions.checkBuilderRequirement(dependencies, MatchesDependencies.class);
      return new MatchesComponentImpl(module, dependencies);
    }
    public MatchesComponentBuilder setDependencies(MatchesDependencies dependencies) {
      // Null is rejected here with NullPointerException. Calling setDependencies again replaces
      // the earlier value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  /**
   * Keeps the module and dependencies handed over by build. Repositories and use cases are created
   * per call, not stored.
   */
  private static final class MatchesComponentImpl extends MatchesInjector {
    private final MatchesModule module;
    private final MatchesComponentImpl self = this;
    private final MatchesDependencies dependencies;
    private MatchesComponentImpl(MatchesModule module, MatchesDependencies dependencies) {
      this.module = module;
      this.dependencies = dependencies;
    }
    /**
     * Each getter below has one shape. createRepository builds a repository, a provider class
     * passes it to one MatchesModule method, and a null from that method throws
     * NullPointerException. Here the result comes from provideFavoriteMatchesObserver.
     */
    @Override
    public MatchListLoader getMatchesFetcher() {
      return MatchesFetcherProvider.provideInstance(module, createRepository());
    }
    @Override
    public PollVoteSubmitter getMatchesDetails() {
      return MatchesDetailsProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchNewsLoader getMatchesReporter() {
      return MatchesReporterProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchPollLoader getMatchesRefresher() {
      return MatchesRefresherProvider.provideInstance(module, createRepository());
    }
    /**
     * Trace a getter through the provider class of the same name, not through its return type:
     * this MatchVotesLoader comes from provideMatchStopper.
     */
    @Override
    public MatchVotesLoader getMatchesSaver() {
      return MatchesSaverProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchByIdLoader getMatchesLoader() {
      return MatchesLoaderProvider.provideInstance(module, createRepository());
    }
    /**
     * Backed by module.provideMatchStarter through MatchesValidatorProvider.
     */
    @Override
    public FavoriteMatchesLoader getMatchesValidator() {
      return MatchesValidatorProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchLineupLoader getMatchesFilter() {
      return MatchesFilterProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchCommentsLoader getMatchesDeleter() {
      return MatchesDeleterProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchEventsLoader getMatchesCounter() {
      return MatchesCounterProvider.provideInstance(module, createRepository());
    }
    @Override
    public CalendarMatchSaver getMatchesScheduler() {
      return MatchesSchedulerProvider.provideInstance(module, createRepository());
    }
    /**
     * Backed by module.provideMatchSubscriber through MatchesMapperProvider, which returns a
     * HeadToHeadLoader.
     */
    @Override
    public HeadToHeadLoader getMatchesMapper() {
      return MatchesMapperProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchTableLoader getMatchesSubscriber() {
      return MatchesSubscriberProvider.provideInstance(module, createRepository());
    }
    @Override
    public SuspendedMatchesLoader getMatchesSearcher() {
      return MatchesSearcherProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchStatisticsLoader getMatchesUpdater() {
      return MatchesUpdaterProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchDetailsLoader getMatchesCache() {
      return MatchesCacheProvider.provideInstance(module, createRepository());
    }
    /**
     * Backed by module.provideFavoriteMatchSaver through MatchesStreamProvider.
     */
    @Override
    public FavoriteMatchToggler getMatchesStream() {
      return MatchesStreamProvider.provideInstance(module, createRepository());
    }
    @Override
    public MatchSubscriptionLoader getMatchesStatus() {
      return MatchesStatusProvider.provideInstance(module, createRepository());
    }
    /**
     * Backed by module.provideMatchPollVoteSaver through MatchesSorterProvider.
     */
    @Override
    public MatchScoreLoader getMatchesSorter() {
      return MatchesSorterProvider.provideInstance(module, createRepository());
    }
    private MatchRepository createRepository() {
      // Runs once per getter call, so every getter reads all seven dependencies again.
      // checkNotNullFromComponent throws NullPointerException at the first null in argument order,
      // starting with mainSettings, before the module is reached. The argument order follows
      // MatchesRepositoryProvider's parameters, not the declaration order in MatchesDependencies.
      return MatchesRepositoryProvider.provideInstance(module, Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getUserNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getApiService()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getLocalStore()), Preconditions.checkNotNullFromComponent(dependencies.getLocalCache()), Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource()));
    }
  }
}
