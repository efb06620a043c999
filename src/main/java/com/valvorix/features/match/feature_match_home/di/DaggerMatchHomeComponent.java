/*
 * Builds the object graph for the match home screen and injects it into MatchHomeFragment. A
 * Builder takes the required FeatureMatchHomeDependencies and an optional MatchHomeModule, then
 * constructs MatchHomeComponentImpl. Its initialize assigns each provider field once, mixing two
 * kinds of provider: thin adapters that read values from the dependencies interface, and mapper
 * factories that call the module. Later providers take earlier ones as arguments, and the chain
 * ends in the view model factory provider. inject then gives the fragment a lazily resolved view
 * model factory and a snackbar controller from the module.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment;
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragmentMembersInjector;
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.MatchHomeViewModelFactory;
import dagger.internal.Preconditions;

/**
 * Holds only the static builder() plus the nested Builder and implementation classes; the
 * component itself is obtained through build().
 */
public abstract class DaggerMatchHomeComponent {

    /**
     * Each call yields a fresh Builder, so separate builds produce separate graphs that share no
     * providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until build(), which creates a default MatchHomeModule; the Builder has no
         * setter for it.
         */
        private MatchHomeModule module;

        /**
         * Required; build() fails if setDependencies was never called.
         */
        private FeatureMatchHomeDependencies dependencies;

        private Builder() {
        }

        public MatchHomeComponent build() {
            // Falls back to a new MatchHomeModule, so callers only need to supply dependencies; a
            // second build() on the same Builder reuses this module.
            if (this.module == null)
                this.module = new MatchHomeModule();
            // Throws IllegalStateException naming FeatureMatchHomeDependencies when
            // setDependencies was skipped, before any provider is wired.
            Preconditions.checkBuilderRequirement(this.dependencies, FeatureMatchHomeDependencies.class);
            // Every build() wires a new set of providers, even when module and dependencies
            // objects are reused.
            return new MatchHomeComponentImpl(this.module, this.dependencies);
        }

        public Builder setDependencies(FeatureMatchHomeDependencies dependencies) {
            // Rejects null at once with NullPointerException rather than at build(), and returns
            // this for chaining.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    /**
     * Owns every wired provider; the constructor runs initialize once, and inject reads the
     * resulting viewModelFactory provider.
     */
    private static final class MatchHomeComponentImpl extends MatchHomeComponent {
        private final MatchHomeComponentImpl self = this;

        /**
         * Provider from MatchFeedUIMapperFactory, combining the news and posts feed mapper
         * providers.
         */
        private javax.inject.Provider repositoryProvider;

        /**
         * Provider from MatchHomeViewMapperFactory, taking the twelve section mapper providers.
         */
        private javax.inject.Provider interactorProvider;

        /**
         * Provider from MatchHeaderUIMapperFactory; needs only the module.
         */
        private javax.inject.Provider mapperProvider;

        /**
         * Provider from MatchDetailsUIMapperFactory, which also consumes the header mapper
         * provider.
         */
        private javax.inject.Provider useCaseProvider;

        /**
         * Provider from SquadHeaderUIMapperFactory; needs only the module.
         */
        private javax.inject.Provider schedulerProvider;

        /**
         * Provider from MatchHomeStateFactory, built on the view, details and squad header mapper
         * providers.
         */
        private javax.inject.Provider presenterProvider;

        /**
         * Adapter returning the ProfileSource from getNetworkSource().
         */
        private javax.inject.Provider networkSourceProvider;

        /**
         * Adapter returning the SeasonNetworkSource from getNetworkApi().
         */
        private javax.inject.Provider networkApiProvider;

        /**
         * Adapter returning the SettingsLocalSource from getMainSettings().
         */
        private javax.inject.Provider settingsProvider;

        /**
         * Adapter returning the ResultHandler from getResultHandler().
         */
        private javax.inject.Provider resultHandlerProvider;

        /**
         * Provider from MatchHomeRepositoryFactory over the four data adapters.
         */
        private javax.inject.Provider dataSourceProvider;

        /**
         * Provider from MatchHomeInteractorFactory over the repository provider.
         */
        private javax.inject.Provider useCaseFactoryProvider;

        /**
         * Adapter returning the EventMediator.
         */
        private javax.inject.Provider eventMediatorProvider;

        /**
         * Adapter returning the GetInterstitialAdUseCase from getAdsRepository().
         */
        private javax.inject.Provider adsRepositoryProvider;

        /**
         * Adapter returning the GetRewardedAdUseCase from getAdsInteractor().
         */
        private javax.inject.Provider adsInteractorProvider;

        /**
         * Adapter returning the GetAdsStatusUseCase from getAdsConfig().
         */
        private javax.inject.Provider adsConfigProvider;

        /**
         * Adapter returning the VoteUseCase from getAdminAccess().
         */
        private javax.inject.Provider adminAccessProvider;

        /**
         * Adapter returning the ReportUseCase from getAdminCheck().
         */
        private javax.inject.Provider adminCheckProvider;

        /**
         * Adapter returning the StatusUseCase from getAdminSettings().
         */
        private javax.inject.Provider adminSettingsProvider;

        /**
         * Adapter returning the ContentUseCase from getAdminDomain().
         */
        private javax.inject.Provider adminDomainProvider;

        /**
         * Adapter returning the ComplaintsInteractor.
         */
        private javax.inject.Provider complaintsInteractorProvider;

        /**
         * Adapter returning the UserStatsFetcher from getUserRepository().
         */
        private javax.inject.Provider userRepositoryProvider;

        /**
         * Adapter returning the AuthNotificationRepository from getNotificationManager().
         */
        private javax.inject.Provider notificationManagerProvider;

        /**
         * Provider from MatchHomeViewModelFactory. It is the only provider read outside
         * initialize, where it is wrapped lazily for the fragment.
         */
        private javax.inject.Provider viewModelFactory;

        /**
         * Adapter returning the NavigationApi from getNavigator().
         */
        private javax.inject.Provider navigatorProvider;

        /**
         * Provider from PenaltyShootoutMapperFactory; needs only the module.
         */
        private javax.inject.Provider penaltyShootoutMapperProvider;

        /**
         * Adapter returning the DateParser from getDateUtils(); only the meetings history mapper
         * uses it.
         */
        private javax.inject.Provider dateProvider;

        /**
         * Adapter returning the ResourceManager; passed to many of the mapper factories below.
         */
        private javax.inject.Provider resourceManagerProvider;

        /**
         * Provider from MatchDateUIMapperFactory, yielding a MatchMeetingsHistoryUIMapper.
         */
        private javax.inject.Provider meetingsHistoryMapperProvider;

        /**
         * Provider from MatchScoreUIMapperFactory.
         */
        private javax.inject.Provider resultMapperProvider;

        /**
         * Provider from MatchUIMapperFactory2, yielding a MatchStatisticsMapper.
         */
        private javax.inject.Provider statisticsMapperProvider;

        /**
         * Provider from TagUIMapperFactory; the teams factory casts its value to TagUIMapper.
         */
        private javax.inject.Provider tagMapperProvider;

        /**
         * Provider from MatchTagUIMapperFactory, yielding a TeamsInformationUIMapper.
         */
        private javax.inject.Provider teamsInformationMapperProvider;

        /**
         * Provider from MatchBaseUIMapperFactory, yielding a MatchAboutUIMapper.
         */
        private javax.inject.Provider matchBaseMapperProvider;

        /**
         * Provider from TableUIMapperFactory, consumed by the table mapper.
         */
        private javax.inject.Provider tagProvider;

        /**
         * Provider from MatchTableMapperFactory, built on tagProvider.
         */
        private javax.inject.Provider adminFormatterProvider;

        /**
         * Provider from SquadUIMapperFactory; SquadLineUpMapperFactory casts its value to
         * MatchSquadCommonUIMapper.
         */
        private javax.inject.Provider contextProvider;

        /**
         * Provider from CommonUIMapperFactory, yielding a PersonNameUIMapper.
         */
        private javax.inject.Provider commonMapperProvider;

        /**
         * Provider from SquadContentUIMapperFactory; SquadLineUpMapperFactory casts its value to
         * MatchSquadFieldUIMapper.
         */
        private javax.inject.Provider viewStateProvider;

        /**
         * Provider from MatchSquadLineUpUIMapperFactory; SquadLineUpMapperFactory casts its value
         * to MatchSquadLineUpUIMapper.
         */
        private javax.inject.Provider presenterArgsProvider;

        /**
         * Provider from SquadLineUpMapperFactory, yielding a MatchSquadMapper.
         */
        private javax.inject.Provider squadMapperProvider;

        /**
         * Provider from MatchInfoUIMapperFactory.
         */
        private javax.inject.Provider dataSourceHolderProvider;

        /**
         * Provider from MatchHomeMapperFactory, built on the match info mapper provider.
         */
        private javax.inject.Provider mapperHolderProvider;

        /**
         * Provider from MatchUIMapperFactory; needs only the module.
         */
        private javax.inject.Provider stateProvider;

        /**
         * Provider from MatchStatusUIMapperFactory.
         */
        private javax.inject.Provider apiProvider;

        /**
         * Provider from NewsFeedUIMapperFactory.
         */
        private javax.inject.Provider newsFeedMapperProvider;

        /**
         * Provider from PostsFeedUIMapperFactory.
         */
        private javax.inject.Provider postsFeedMapperProvider;

        /**
         * Kept so injectFragment can ask the module for a snackbar controller on each injection;
         * initialize receives the module as a parameter instead.
         */
        private final MatchHomeModule module;

        /**
         * Assignment order matters. Each create call captures the current value of the provider
         * fields it receives. A provider must therefore be assigned above every line that passes
         * it on; otherwise null is handed over in its place.
         */
        private void initialize(MatchHomeModule module, FeatureMatchHomeDependencies dependencies) {
            // No provider here is wrapped for caching. Each get() on a factory calls the module
            // again, and each adapter re-reads the dependencies interface.
            this.navigatorProvider = new NavigatorProvider(dependencies);
            this.penaltyShootoutMapperProvider = PenaltyShootoutMapperFactory.create(module);
            this.dateProvider = new DateProvider(dependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
            // Needs dateProvider and resourceManagerProvider from the two lines above;
            // MatchDateUIMapperFactory casts their values to DateParser and ResourceManager, in
            // that order.
            this.meetingsHistoryMapperProvider = MatchDateUIMapperFactory.create(module, this.dateProvider, this.resourceManagerProvider);
            this.resultMapperProvider = MatchScoreUIMapperFactory.create(module, this.resourceManagerProvider);
            this.statisticsMapperProvider = MatchUIMapperFactory2.create(module, this.resourceManagerProvider);
            this.tagMapperProvider = TagUIMapperFactory.create(module, this.resourceManagerProvider);
            // Reuses tagMapperProvider, so the teams mapper receives a TagUIMapper from
            // TagUIMapperFactory on each get().
            this.teamsInformationMapperProvider = MatchTagUIMapperFactory.create(module, this.tagMapperProvider, this.resourceManagerProvider);
            this.matchBaseMapperProvider = MatchBaseUIMapperFactory.create(module, this.resourceManagerProvider);
            this.tagProvider = TableUIMapperFactory.create(module, this.resourceManagerProvider);
            // The table mapper takes tagProvider, which comes from TableUIMapperFactory, not
            // tagMapperProvider.
            this.adminFormatterProvider = MatchTableMapperFactory.create(module, this.tagProvider);
            this.contextProvider = SquadUIMapperFactory.create(module, this.resourceManagerProvider);
            this.commonMapperProvider = CommonUIMapperFactory.create(module);
            // contextProvider and commonMapperProvider feed both squad sub-mappers, here and on
            // the next line. contextProvider also feeds SquadLineUpMapperFactory and
            // MatchDetailsUIMapperFactory.
            this.viewStateProvider = SquadContentUIMapperFactory.create(module, this.contextProvider, this.resourceManagerProvider, this.commonMapperProvider);
            this.presenterArgsProvider = MatchSquadLineUpUIMapperFactory.create(module, this.contextProvider, this.resourceManagerProvider, this.commonMapperProvider);
            // SquadLineUpMapperFactory casts these three in order to MatchSquadCommonUIMapper,
            // MatchSquadFieldUIMapper and MatchSquadLineUpUIMapper, so arguments must keep this
            // order.
            this.squadMapperProvider = SquadLineUpMapperFactory.create(module, this.contextProvider, this.viewStateProvider, this.presenterArgsProvider, this.resourceManagerProvider);
            this.dataSourceHolderProvider = MatchInfoUIMapperFactory.create(module, this.resourceManagerProvider);
            this.mapperHolderProvider = MatchHomeMapperFactory.create(module, this.dataSourceHolderProvider);
            this.stateProvider = MatchUIMapperFactory.create(module);
            this.apiProvider = MatchStatusUIMapperFactory.create(module, this.resourceManagerProvider);
            this.newsFeedMapperProvider = NewsFeedUIMapperFactory.create(module, this.resourceManagerProvider);
            this.postsFeedMapperProvider = PostsFeedUIMapperFactory.create(module, this.resourceManagerProvider);
            this.repositoryProvider = MatchFeedUIMapperFactory.create(module, this.newsFeedMapperProvider, this.postsFeedMapperProvider, this.resourceManagerProvider);
            // Aggregates twelve section mapper providers in the order given. It has to follow
            // every line that assigns them.
            this.interactorProvider = MatchHomeViewMapperFactory.create(module, this.penaltyShootoutMapperProvider, this.meetingsHistoryMapperProvider, this.resultMapperProvider, this.statisticsMapperProvider, this.teamsInformationMapperProvider, this.matchBaseMapperProvider, this.adminFormatterProvider, this.squadMapperProvider, this.mapperHolderProvider, this.stateProvider, this.apiProvider, this.repositoryProvider);
            this.mapperProvider = MatchHeaderUIMapperFactory.create(module);
            this.useCaseProvider = MatchDetailsUIMapperFactory.create(module, this.resourceManagerProvider, this.contextProvider, this.commonMapperProvider, this.mapperProvider);
            this.schedulerProvider = SquadHeaderUIMapperFactory.create(module);
            // Combines the view mapper, details mapper and squad header mapper providers; the
            // result becomes the view model factory's second argument.
            this.presenterProvider = MatchHomeStateFactory.create(module, this.interactorProvider, this.useCaseProvider, this.schedulerProvider);
            this.networkSourceProvider = new NetworkSourceProvider(dependencies);
            this.networkApiProvider = new NetworkApiProvider(dependencies);
            this.settingsProvider = new SettingsProvider(dependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
            // The repository factory receives four adapters, all reading from dependencies:
            // profile source, season network source, settings and result handler.
            this.dataSourceProvider = MatchHomeRepositoryFactory.create(module, this.networkSourceProvider, this.networkApiProvider, this.settingsProvider, this.resultHandlerProvider);
            this.useCaseFactoryProvider = MatchHomeInteractorFactory.create(module, this.dataSourceProvider);
            this.eventMediatorProvider = new EventMediatorProvider(dependencies);
            this.adsRepositoryProvider = new AdsRepositoryProvider(dependencies);
            this.adsInteractorProvider = new AdsInteractorProvider(dependencies);
            this.adsConfigProvider = new AdsConfigProvider(dependencies);
            this.adminAccessProvider = new AdminAccessProvider(dependencies);
            this.adminCheckProvider = new AdminCheckProvider(dependencies);
            this.adminSettingsProvider = new AdminSettingsProvider(dependencies);
            this.adminDomainProvider = new AdminDomainProvider(dependencies);
            this.complaintsInteractorProvider = new ComplaintsInteractorProvider(dependencies);
            this.userRepositoryProvider = new UserRepositoryProvider(dependencies);
            this.notificationManagerProvider = new NotificationManagerProvider(dependencies);
            // Last step: passes the navigator, state, interactor, event mediator, ads, admin,
            // complaints, user and notification providers, in this exact parameter order, into the
            // view model factory provider used by injectFragment.
            this.viewModelFactory = MatchHomeViewModelFactory.create(this.navigatorProvider, this.presenterProvider, this.useCaseFactoryProvider, this.eventMediatorProvider, this.adsRepositoryProvider, this.adsInteractorProvider, this.adsConfigProvider, this.adminAccessProvider, this.adminCheckProvider, this.adminSettingsProvider, this.adminDomainProvider, this.complaintsInteractorProvider, this.userRepositoryProvider, this.notificationManagerProvider);
        }

        private MatchHomeFragment injectFragment(MatchHomeFragment instance) {
            // DoubleCheck.lazy delays the first get() on viewModelFactory until the fragment asks
            // for it, then returns that same instance on later calls to this Lazy. Each injection
            // gets its own Lazy.
            MatchHomeFragmentMembersInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
            // The snackbar controller is built eagerly from the module, with a new call for every
            // injected fragment.
            MatchHomeFragmentMembersInjector.injectSnackbarUIController(instance, ComposeSnackbarUIControllerFactory.provideComposeSnackbarUIController(this.module));
            return instance;
        }

        @Override
        public void inject(MatchHomeFragment fragment) {
            // The fragment's fields are set in place, so the instance returned by injectFragment
            // is not needed.
            injectFragment(fragment);
        }

        private MatchHomeComponentImpl(MatchHomeModule module, FeatureMatchHomeDependencies dependencies) {
            // The module is stored before initialize runs; initialize itself works only from its
            // parameters.
            this.module = module;
            initialize(module, dependencies);
        }

        /**
         * Each nested provider adapts one getter of FeatureMatchHomeDependencies. get() calls the
         * getter every time, and checkNotNullFromComponent throws NullPointerException if the
         * getter returns null.
         */
        private static final class NavigatorProvider implements javax.inject.Provider<NavigationApi> {
            private final FeatureMatchHomeDependencies dependencies;

            NavigatorProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNavigator());
            }
        }

        private static final class DateProvider implements javax.inject.Provider<DateParser> {
            private final FeatureMatchHomeDependencies dependencies;

            DateProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DateParser get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getDateUtils());
            }
        }

        private static final class ResourceManagerProvider implements javax.inject.Provider<ResourceManager> {
            private final FeatureMatchHomeDependencies dependencies;

            ResourceManagerProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager());
            }
        }

        private static final class NetworkSourceProvider implements javax.inject.Provider<ProfileSource> {
            private final FeatureMatchHomeDependencies dependencies;

            NetworkSourceProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkSource());
            }
        }

        private static final class NetworkApiProvider implements javax.inject.Provider<SeasonNetworkSource> {
            private final FeatureMatchHomeDependencies dependencies;

            NetworkApiProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SeasonNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkApi());
            }
        }

        private static final class SettingsProvider implements javax.inject.Provider<SettingsLocalSource> {
            private final FeatureMatchHomeDependencies dependencies;

            SettingsProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getMainSettings());
            }
        }

        private static final class ResultHandlerProvider implements javax.inject.Provider<ResultHandler> {
            private final FeatureMatchHomeDependencies dependencies;

            ResultHandlerProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getResultHandler());
            }
        }

        private static final class EventMediatorProvider implements javax.inject.Provider<EventMediator> {
            private final FeatureMatchHomeDependencies dependencies;

            EventMediatorProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getEventMediator());
            }
        }

        private static final class AdsRepositoryProvider implements javax.inject.Provider<GetInterstitialAdUseCase> {
            private final FeatureMatchHomeDependencies dependencies;

            AdsRepositoryProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetInterstitialAdUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsRepository());
            }
        }

        private static final class AdsInteractorProvider implements javax.inject.Provider<GetRewardedAdUseCase> {
            private final FeatureMatchHomeDependencies dependencies;

            AdsInteractorProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetRewardedAdUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsInteractor());
            }
        }

        private static final class AdsConfigProvider implements javax.inject.Provider<GetAdsStatusUseCase> {
            private final FeatureMatchHomeDependencies dependencies;

            AdsConfigProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetAdsStatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsConfig());
            }
        }

        private static final class AdminAccessProvider implements javax.inject.Provider<VoteUseCase> {
            private final FeatureMatchHomeDependencies dependencies;

            AdminAccessProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public VoteUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminAccess());
            }
        }

        private static final class AdminCheckProvider implements javax.inject.Provider<ReportUseCase> {
            private final FeatureMatchHomeDependencies dependencies;

            AdminCheckProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ReportUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminCheck());
            }
        }

        private static final class AdminSettingsProvider implements javax.inject.Provider<StatusUseCase> {
            private final FeatureMatchHomeDependencies dependencies;

            AdminSettingsProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public StatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminSettings());
            }
        }

        private static final class AdminDomainProvider implements javax.inject.Provider<ContentUseCase> {
            private final FeatureMatchHomeDependencies dependencies;

            AdminDomainProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContentUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminDomain());
            }
        }

        private static final class ComplaintsInteractorProvider implements javax.inject.Provider<ComplaintsInteractor> {
            private final FeatureMatchHomeDependencies dependencies;

            ComplaintsInteractorProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getComplaintsInteractor());
            }
        }

        private static final class UserRepositoryProvider implements javax.inject.Provider<UserStatsFetcher> {
            private final FeatureMatchHomeDependencies dependencies;

            UserRepositoryProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserStatsFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserRepository());
            }
        }

        private static final class NotificationManagerProvider implements javax.inject.Provider<AuthNotificationRepository> {
            private final FeatureMatchHomeDependencies dependencies;

            NotificationManagerProvider(FeatureMatchHomeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AuthNotificationRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNotificationManager());
            }
        }
    }
}
