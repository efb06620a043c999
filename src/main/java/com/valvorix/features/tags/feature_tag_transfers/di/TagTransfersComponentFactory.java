/*
 * Builds the object graph that injects the team and tournament transfer fragments. The builder
 * takes a TagTransfersDependencies implementation, creates the module and constructs
 * TagTransfersComponentImpl. Its initialize step wraps each dependency accessor in a small
 * provider and chains module factories on top of those providers. Injecting a fragment builds a
 * fresh view model factory from the shared providers and a filter controller from the module. No
 * provider here caches its value, so every get() goes back to the dependencies object or the
 * module method at the moment it is called.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.news.domain.NewsDetailLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferRemover;
import com.valvorix.common.common_bl.transfers.domain.TransferSaver;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics;
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor;
import com.valvorix.features.tags.feature_tag_transfers.presentation.TagTransfersItemsBuilder;
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.TransferNewsUiMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersFragmentInjector;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersFilterUIMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TagTeamTransfersReducer;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersFiltersReducer;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModelFactory;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TournamentTransfersFragmentInjector;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFilterUIMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentFiltersReducer;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModelFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class TagTransfersComponentFactory {
  // Entry point: the returned builder must receive setDependencies before build is called.
  public static TagTransfersComponentBuilder builder() {
    return new TagTransfersComponentBuilder();
  }

  // Holds one provider per object the two screens need. The providers are created once in
  // initialize and then shared by every injection made through this component.
  private static final class TagTransfersComponentImpl extends TagTransfersComponent {
    /**
     * Kept for the filter-controller calls in the inject helpers, which use the module directly
     * instead of going through a provider.
     */
    private final TagTransfersModule module;

    private final TagTransfersComponentImpl self = this;

    private Provider<NewsDetailLoader> newsDomainProvider;

    private Provider<TransfersInteractor> interactorProvider;

    private Provider<TransferSaver> transfersUseCaseProvider;

    private Provider<GetAdsStatusUseCase> adsProvider;

    private Provider<TransferUpdater> transfersDomainProvider;

    private Provider<TournamentDetailsLoader> tournamentsDomainProvider;

    private Provider<TransferRemover> transfersRepoProvider;

    private Provider<NavigationApi> navigationProvider;

    private Provider<TagTransfersItemsBuilder> sharedModuleProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<DateParser> dateProvider;

    /**
     * Raw Provider filled from TournamentTransfersUIMapperFactory and passed on only to
     * TournamentReducerFactory2.
     */
    private Provider teamMapperProvider;

    private Provider<TransferNewsUiMapper> newsMapperProvider;

    /**
     * Raw Provider built by TournamentReducerFactory2 and consumed only by the tournament view
     * model factory.
     */
    private Provider tournamentInteractorProvider;

    private Provider<TournamentFilterUIMapper> tournamentMapperProvider;

    private Provider<TournamentFiltersReducer> tournamentReducerProvider;

    private Provider<TransfersUtil> utilProvider;

    private Provider<TransfersAnalytics> analyticsRepositoryProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<TeamTransfersUIMapper> teamStateProvider;

    private Provider<TagTeamTransfersReducer> teamStateReducerProvider;

    private Provider<TeamTransfersFilterUIMapper> teamDataSourceProvider;

    private Provider<TeamTransfersFiltersReducer> teamMapperReducerProvider;

    private Provider<EventMediator> eventMediatorProvider;

    private Provider<TransferLoader> transfersInteractorProvider;

    /**
     * initialize runs inside the constructor so that every provider field is set before inject can
     * be called.
     */
    private TagTransfersComponentImpl(TagTransfersModule moduleParam,
        TagTransfersDependencies dependenciesParam) {
      this.module = moduleParam;
      initialize(moduleParam, dependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TagTransfersModule moduleParam,
        final TagTransfersDependencies dependenciesParam) {
      // Order matters in this method. Each factory's create receives the field's current value, so
      // a provider must be assigned before any line that passes it on. For example, moving the
      // interactorProvider assignment above newsDomainProvider would hand
      // TransfersInteractorFactory a null provider, which fails on its first get().
      this.newsDomainProvider = new NewsDomainProvider(dependenciesParam);
      this.interactorProvider = TransfersInteractorFactory.create(moduleParam, newsDomainProvider);
      this.transfersUseCaseProvider = new TransfersUseCaseProvider(dependenciesParam);
      this.adsProvider = new AdsProvider(dependenciesParam);
      this.transfersDomainProvider = new TransfersDomainProvider(dependenciesParam);
      this.tournamentsDomainProvider = new TournamentsDomainProvider(dependenciesParam);
      this.transfersRepoProvider = new TransfersRepoProvider(dependenciesParam);
      this.navigationProvider = new NavigationProvider(dependenciesParam);
      // This single TagTransfersItemsBuilder provider feeds both TournamentReducerFactory2 and
      // TeamStateReducerFactory.
      this.sharedModuleProvider = TransfersPresenterFactory.create(moduleParam);
      // resourceManagerProvider and dateProvider are set here, before the mapper factories below
      // that take them as inputs.
      this.resourceManagerProvider = new ResourceManagerProvider(dependenciesParam);
      this.dateProvider = new DateProvider(dependenciesParam);
      this.teamMapperProvider = TournamentTransfersUIMapperFactory.create(moduleParam, resourceManagerProvider, dateProvider);
      // The same news mapper provider is shared by the tournament reducer chain and the team
      // reducer factory.
      this.newsMapperProvider = NewsMapperFactory.create(moduleParam, resourceManagerProvider);
      this.tournamentInteractorProvider = TournamentReducerFactory2.create(moduleParam, sharedModuleProvider, teamMapperProvider, newsMapperProvider);
      this.tournamentMapperProvider = TournamentMapperFactory.create(moduleParam, resourceManagerProvider);
      this.tournamentReducerProvider = TournamentReducerFactory.create(moduleParam, tournamentMapperProvider);
      this.utilProvider = new UtilProvider(dependenciesParam);
      // analyticsProvider is assigned before analyticsRepositoryProvider, even though its field is
      // declared later, because TagTransfersAnalyticsFactory receives it at creation.
      this.analyticsProvider = new AnalyticsProvider(dependenciesParam);
      this.analyticsRepositoryProvider = TagTransfersAnalyticsFactory.create(moduleParam, analyticsProvider);
      this.teamStateProvider = TeamTransfersUIMapperFactory.create(moduleParam, resourceManagerProvider, dateProvider);
      // The team reducer reuses sharedModuleProvider and newsMapperProvider from the tournament
      // chain but takes its own UI mapper from TeamTransfersUIMapperFactory.
      this.teamStateReducerProvider = TeamStateReducerFactory.create(moduleParam, sharedModuleProvider, teamStateProvider, newsMapperProvider);
      this.teamDataSourceProvider = TeamMapperFactory.create(moduleParam, resourceManagerProvider);
      this.teamMapperReducerProvider = TeamMapperReducerFactory.create(moduleParam, teamDataSourceProvider);
      this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
      this.transfersInteractorProvider = new TransfersInteractorProvider(dependenciesParam);
    }

    private TagTeamTransfersFragment injectTagTeamTransfersFragment(
        TagTeamTransfersFragment instance) {
      // A new view model factory is built on each injection, but it wraps the same component-wide
      // providers. Two fragments therefore share provider objects but not the factory object
      // itself.
      TeamTransfersFragmentInjector.injectViewModel(instance, teamTransfersViewModelFactory());
      // The filter controller comes straight from the module on each injection, with no provider
      // in between.
      TeamTransfersFragmentInjector.injectFilterController(instance, TeamFilterControllerProvider.provideTeamFilterController(module));
      return instance;
    }

    private TagTournamentTransfersFragment injectTagTournamentTransfersFragment(
        TagTournamentTransfersFragment instance) {
      // Follows the team screen's pattern, using the tournament view model factory and the
      // module's tournament filter controller.
      TournamentTransfersFragmentInjector.injectViewModel(instance, tournamentTransfersViewModelFactory());
      TournamentTransfersFragmentInjector.injectFilterController(instance, TournamentFilterControllerProvider.provideTournamentFilterController(module));
      return instance;
    }

    private TagTeamTransfersViewModelFactory teamTransfersViewModelFactory() {
      // The team screen shares the interactor, navigation, util and analytics providers with the
      // tournament screen. It adds the saver, ads status, loader, two team reducer and event
      // mediator providers.
      return new TagTeamTransfersViewModelFactory(interactorProvider, transfersUseCaseProvider, adsProvider, transfersInteractorProvider, navigationProvider, teamStateReducerProvider, teamMapperReducerProvider, utilProvider, analyticsRepositoryProvider, eventMediatorProvider);
    }

    private TagTournamentTransfersViewModelFactory tournamentTransfersViewModelFactory() {
      // Besides the four shared providers, the tournament screen takes the updater, tournament
      // details loader, remover and the two tournament reducer providers.
      return new TagTournamentTransfersViewModelFactory(interactorProvider, transfersDomainProvider, tournamentsDomainProvider, transfersRepoProvider, navigationProvider, tournamentInteractorProvider, tournamentReducerProvider, utilProvider, analyticsRepositoryProvider);
    }

    @Override
    public void inject(TagTeamTransfersFragment fragment) {
      injectTagTeamTransfersFragment(fragment);
    }

    @Override
    public void inject(TagTournamentTransfersFragment fragment) {
      injectTagTournamentTransfersFragment(fragment);
    }

    /**
     * Each nested provider from here down wraps one accessor of TagTransfersDependencies. Its
     * get() calls the accessor on every request and throws NullPointerException via
     * checkNotNullFromComponent if the accessor returns null.
     */
    private static final class NewsDomainProvider implements Provider<NewsDetailLoader> {
      private final TagTransfersDependencies tagTransfersDependencies;

      NewsDomainProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public NewsDetailLoader get() {
        // Called lazily: the dependencies object is not asked for the news loader until
        // TransfersInteractorFactory resolves its input.
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.newsDetailLoader());
      }
    }

    private static final class TransfersUseCaseProvider implements Provider<TransferSaver> {
      private final TagTransfersDependencies tagTransfersDependencies;

      TransfersUseCaseProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public TransferSaver get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.transferSaver());
      }
    }

    private static final class AdsProvider implements Provider<GetAdsStatusUseCase> {
      private final TagTransfersDependencies tagTransfersDependencies;

      AdsProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public GetAdsStatusUseCase get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.getAdsStatusUseCase());
      }
    }

    private static final class TransfersDomainProvider implements Provider<TransferUpdater> {
      private final TagTransfersDependencies tagTransfersDependencies;

      TransfersDomainProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public TransferUpdater get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.transferUpdater());
      }
    }

    private static final class TournamentsDomainProvider implements Provider<TournamentDetailsLoader> {
      private final TagTransfersDependencies tagTransfersDependencies;

      TournamentsDomainProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public TournamentDetailsLoader get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.tournamentDetailsLoader());
      }
    }

    private static final class TransfersRepoProvider implements Provider<TransferRemover> {
      private final TagTransfersDependencies tagTransfersDependencies;

      TransfersRepoProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public TransferRemover get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.transferRemover());
      }
    }

    private static final class NavigationProvider implements Provider<NavigationApi> {
      private final TagTransfersDependencies tagTransfersDependencies;

      NavigationProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.navigationApi());
      }
    }

    private static final class UtilProvider implements Provider<TransfersUtil> {
      private final TagTransfersDependencies tagTransfersDependencies;

      UtilProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public TransfersUtil get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.transfersUtil());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TagTransfersDependencies tagTransfersDependencies;

      AnalyticsProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.analyticsTracker());
      }
    }

    private static final class EventMediatorProvider implements Provider<EventMediator> {
      private final TagTransfersDependencies tagTransfersDependencies;

      EventMediatorProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.eventMediator());
      }
    }

    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final TagTransfersDependencies tagTransfersDependencies;

      ResourceManagerProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.resourceManager());
      }
    }

    private static final class DateProvider implements Provider<DateParser> {
      private final TagTransfersDependencies tagTransfersDependencies;

      DateProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public DateParser get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.dateParser());
      }
    }

    /**
     * Returns the host's TransferLoader and feeds only the team view model factory, not the
     * interactor built by TransfersInteractorFactory.
     */
    private static final class TransfersInteractorProvider implements Provider<TransferLoader> {
      private final TagTransfersDependencies tagTransfersDependencies;

      TransfersInteractorProvider(TagTransfersDependencies tagTransfersDependencies) {
        this.tagTransfersDependencies = tagTransfersDependencies;
      }

      @Override
      public TransferLoader get() {
        return Preconditions.checkNotNullFromComponent(tagTransfersDependencies.transferLoader());
      }
    }
  }

  // Collects the module and the dependencies. Only the dependencies can be set from outside, so
  // the module is always created by build.
  public static final class TagTransfersComponentBuilder {
    private TagTransfersModule componentModule;

    private TagTransfersDependencies dependencies;

    private TagTransfersComponentBuilder() {
    }

    public TagTransfersComponentBuilder setDependencies(TagTransfersDependencies dependencies) {
      // Rejects null at once with a NullPointerException instead of deferring the failure to
      // build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public TagTransfersComponent build() {
      // The first build on a builder creates the module, and a second build on the same builder
      // reuses it. Two components built from one builder therefore share one module instance.
      if (componentModule == null) {
        this.componentModule = new TagTransfersModule();
      }
      // Throws if setDependencies was never called, before any provider is created.
      Preconditions.checkBuilderRequirement(dependencies, TagTransfersDependencies.class);
      return new TagTransfersComponentImpl(componentModule, dependencies);
    }
  }
}
