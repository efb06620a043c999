/*
 * Builds the object graph for the main feed screen and injects it into a MainFeedFragment. The
 * builder takes a required TagsMainFeedDependencies and an optional MainFeedModule, then
 * constructs the component, whose constructor runs initialize once. initialize wraps each getter
 * of the dependencies in a small Provider class and chains those providers through MainFeedModule
 * factories into mappers, states, repositories and interactors. inject then gives the fragment a
 * lazy ads delegate factory and a MainFeedViewModelFactory that receives providers rather than
 * resolved objects. Nothing is fetched from the dependencies until some provider's get() is
 * called.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferRemover;
import com.valvorix.common.common_bl.transfers.domain.TransferSaver;
import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment;
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragmentInjector;
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Generated-style component wiring the main feed fragment from its dependencies and module.
public abstract class MainFeedComponents {

    /**
     * Returns a new, empty builder on each call, so separate builders share no module or
     * dependencies.
     */
    public static MainFeedComponentBuilder builder() {
        return new MainFeedComponentBuilder();
    }

    /**
     * Collects the inputs for a component. setDependencies must be called before build; the module
     * may be left unset.
     */
    public static final class MainFeedComponentBuilder {

        /**
         * Stays null until the first build fills in a default. After that it keeps that instance.
         */
        private MainFeedModule module;

        /**
         * Required input. Every dependency-backed provider in the component reads from this one
         * object.
         */
        private TagsMainFeedDependencies dependencies;

        /**
         * Private, so builder() is the only way to get an instance.
         */
        private MainFeedComponentBuilder() {
        }

        /**
         * Each call returns a new component, but the module is written back into the builder
         * field. Calling build twice on one builder therefore gives two components that share the
         * same MainFeedModule instance.
         */
        public MainFeedComponent build() {
            // A missing module is not an error; a fresh MainFeedModule with no arguments is used
            // instead.
            if (module == null) {
                module = new MainFeedModule();
            }
            // If setDependencies was never called, this throws IllegalStateException naming
            // TagsMainFeedDependencies, before any component is constructed.
            Preconditions.checkBuilderRequirement(dependencies, TagsMainFeedDependencies.class);
            return new MainFeedComponentImpl(module, dependencies);
        }

        /**
         * Rejects null immediately with NullPointerException, so a bad value fails here rather
         * than in build. A second call replaces the first value, and returning this allows chained
         * calls.
         */
        public MainFeedComponentBuilder setDependencies(TagsMainFeedDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    /**
     * The concrete component. All provider fields are assigned once, in initialize, from the
     * constructor, and nothing in this class reassigns them afterwards.
     */
    private static final class MainFeedComponentImpl extends MainFeedComponent {

        private final MainFeedComponentImpl self = this;

        /**
         * The Provider fields are raw-typed. What each one yields is fixed by the Provider class
         * or module factory that initialize stores in it, not by the field name.
         */
        private Provider commentCountProvider;

        private Provider sharedSettingsFactory;

        private Provider analyticsProvider;

        private Provider navigationProvider;

        private Provider resultHandlerProvider;

        /**
         * Built in initialize from the module and five dependency-backed providers, and then
         * shared by three other module factories: FeedInteractorFactory, FeatureInteractorFactory
         * and TournamentsInteractorFactory.
         */
        private Provider coreDataProvider;

        private Provider featureInteractor;

        private Provider remoteSettingsProvider;

        private Provider authNotificationProvider;

        private Provider tournamentsDProvider;

        private Provider contentHandlerProvider;

        private Provider coroutinesProvider;

        private Provider tournamentsBProvider;

        private Provider adsFactoryJ;

        private Provider resourceManagerProvider;

        private Provider adminEProvider;

        private Provider tournamentsAFactory;

        private Provider userDProvider;

        private Provider matchesKFactory;

        private Provider matchesFactoryK;

        private Provider transfersCFactory;

        private Provider dateBindingFactory;

        private Provider resourceBoundFactory;

        private Provider tournamentsDFactory;

        private Provider teamsPFactory;

        private Provider transfersEFactory;

        private Provider matchesQProvider;

        private Provider adminAProvider;

        private Provider matchesOProvider;

        private Provider matchesRProvider;

        private Provider resourceBindingFactory;

        private Provider transfersAProvider;

        private Provider complaintsInteractorProvider;

        private Provider teamsFFactory;

        private Provider matchesNFactory;

        private Provider tournamentsAProvider;

        private Provider transfersBFactory;

        private Provider teamsHFactory;

        private Provider transfersDFactory;

        private Provider transfersDProvider;

        private Provider teamsPProvider;

        private Provider teamsLProvider;

        private Provider eventMediatorFactory;

        private Provider voteInteractorProvider;

        private Provider utilProvider;

        private Provider transfersCProvider;

        private Provider dateProvider;

        private Provider mainSettingsProvider;

        private Provider adsDataFactory;

        private Provider analyticsApiProvider;

        private Provider adsJProvider;

        private Provider adminEFactory;

        private Provider matchesCProvider;

        private Provider matchesNProvider;

        private Provider adsInteractorProvider;

        private Provider matchesKProvider;

        private Provider adsDomainProvider;

        private Provider adminFProvider;

        private Provider playersProvider;

        private Provider adminDProvider;

        private Provider matchesQFactory;

        private Provider transfersEProvider;

        private Provider eventMediatorProvider;

        private Provider userSettingsProvider;

        private Provider matchesPresenterProvider;

        private Provider adsPresenterProvider;

        private Provider teamsLFactory;

        private Provider userDomainFactory;

        private Provider teamRangeStatsProvider;

        private Provider transfersBProvider;

        private Provider teamsHProvider;

        private Provider playersFactory;

        /**
         * Order matters here. Each factory call receives the current value of the fields passed to
         * it, so every provider must be assigned before the line that uses it. Moving, for
         * example, resourceManagerProvider below its first mapper would hand that mapper a null
         * provider.
         */
        private void initialize(MainFeedModule mainFeedModule, TagsMainFeedDependencies dependencies) {
             // Used only by injectFragment, where it is wrapped in a Lazy. It is not one of the
             // view model factory's inputs.
             adsPresenterProvider = new AdsPresenterProvider(dependencies);
             // This field holds the PlayerStatsSource provider backed by getNetworkSource. The
             // AnalyticsTracker is supplied separately through analyticsApiProvider.
             analyticsProvider = new NetworkSourceProvider(dependencies);
             mainSettingsProvider = new MainSettingsProvider(dependencies);
             userSettingsProvider = new UserSettingsProvider(dependencies);
             remoteSettingsProvider = new RemoteSettingsProvider(dependencies);
             resultHandlerProvider = new ResultHandlerProvider(dependencies);
             // Combines the network source, main settings, user settings, remote settings and
             // result handler providers. All five are assigned just above, which is why they come
             // first.
             coreDataProvider = FeedRepositoryFactory.create(mainFeedModule, analyticsProvider, mainSettingsProvider, userSettingsProvider, remoteSettingsProvider, resultHandlerProvider);
             adsDomainProvider = new AdsDomainProvider(dependencies);
             coroutinesProvider = new CoroutinesProvider(dependencies);
             // Feeds the shared coreDataProvider, together with ads and dispatcher providers, into
             // the feed interactor that becomes the first view model factory argument.
             adsInteractorProvider = FeedInteractorFactory.create(mainFeedModule, coreDataProvider, adsDomainProvider, coroutinesProvider);
             commentCountProvider = new CommentCountNotificatorProvider(dependencies);
             voteInteractorProvider = new VoteInteractorProvider(dependencies);
             authNotificationProvider = new AuthNotificationProvider(dependencies);
             analyticsApiProvider = new AnalyticsProvider(dependencies);
             // Built only from the analytics tracker provider. The result reaches the view model
             // factory under the name matchesPresenterProvider.
             matchesPresenterProvider = AnalyticsInteractorFactory.create(mainFeedModule, analyticsApiProvider);
             complaintsInteractorProvider = new ComplaintsInteractorProvider(dependencies);
             resourceManagerProvider = new ResourceManagerProvider(dependencies);
             // Starts the mapper-to-state pattern used below: a mapper factory takes the resource
             // manager, and a state factory wraps that mapper. Here FeedMapperFactory feeds
             // FeedStateWithMapperFactory, which becomes userDomainFactory.
             adsDataFactory = FeedMapperFactory.create(mainFeedModule, resourceManagerProvider);
             userDomainFactory = FeedStateWithMapperFactory.create(mainFeedModule, adsDataFactory);
             resourceBoundFactory = RankStatsMapperFactory.create(mainFeedModule, resourceManagerProvider);
             tournamentsAFactory = RankStatsStateFactory.create(mainFeedModule, resourceBoundFactory);
             // Must be assigned before the transfers widget, matches and transfers-by-tournaments
             // mappers, which all take the date parser.
             dateProvider = new DateProvider(dependencies);
             dateBindingFactory = TransfersWidgetMapperFactory.create(mainFeedModule, resourceManagerProvider, dateProvider);
             // The transfers widget state takes the date provider directly as well as through its
             // mapper.
             resourceBindingFactory = TransfersWidgetStateFactory.create(mainFeedModule, dateBindingFactory, dateProvider);
             // This matches mapper is reused later by MatchUiMapperFactory, so it has to exist
             // before that call.
             matchesKFactory = MatchesMapperFactory.create(mainFeedModule, dateProvider, resourceManagerProvider);
             adminEFactory = MatchesStateFactory.create(mainFeedModule, matchesKFactory);
             transfersCFactory = PlayersRecommendationsMapperFactory.create(mainFeedModule, resourceManagerProvider);
             transfersBFactory = PlayersRecommendationsInjectorFactory.create(mainFeedModule, transfersCFactory);
             tournamentsDFactory = TagUiMapperFactory.create(mainFeedModule, resourceManagerProvider);
             transfersDFactory = TagsStateFactory.create(mainFeedModule, tournamentsDFactory);
             transfersEFactory = TeamResultPositionMapperFactory.create(mainFeedModule, resourceManagerProvider);
             teamsPFactory = TeamRankInTournamentWidgetInjectorFactory.create(mainFeedModule, transfersEFactory);
             // Needs only the module. The resulting match mapper is passed to both
             // MatchUiMapperFactory and FeedMatchesMapperFactory.
             teamsFFactory = MatchMapperFactory.create(mainFeedModule);
             // Combines three earlier providers: the plain match mapper, the matches mapper from
             // MatchesMapperFactory and the resource manager.
             teamsHFactory = MatchUiMapperFactory.create(mainFeedModule, teamsFFactory, matchesKFactory, resourceManagerProvider);
             teamsLFactory = FeedMatchesMapperFactory.create(mainFeedModule, teamsHFactory, teamsFFactory);
             matchesNFactory = FeedMatchesStateFactory.create(mainFeedModule, teamsLFactory);
             // FeedStateFactory takes no provider arguments, only the module.
             eventMediatorFactory = FeedStateFactory.create(mainFeedModule);
             matchesQFactory = TransfersByTournamentsMapperFactory.create(mainFeedModule, resourceManagerProvider, dateProvider);
             sharedSettingsFactory = TransfersByTournamentsStateFactory.create(mainFeedModule, matchesQFactory);
             // Gathers eleven state and mapper providers into one feed content state provider.
             // teamsHFactory appears both inside the feed matches chain and as its own argument,
             // and the result goes to the view model factory as playersFactory.
             playersFactory = FeedContentStateFactory.create(mainFeedModule, userDomainFactory, tournamentsAFactory, resourceBindingFactory, adminEFactory, transfersBFactory, transfersDFactory, teamsPFactory, matchesNFactory, teamsHFactory, eventMediatorFactory, sharedSettingsFactory);
             teamsHProvider = new TeamsHeadProvider(dependencies);
             // Second consumer of coreDataProvider; it becomes the view model factory argument
             // featureInteractor.
             featureInteractor = FeatureInteractorFactory.create(mainFeedModule, coreDataProvider);
             tournamentsDProvider = new TournamentsDomainProvider(dependencies);
             teamsLProvider = new TeamsDomainLProvider(dependencies);
             teamsPProvider = new TeamsFProvider(dependencies);
             transfersCProvider = new TransfersCProvider(dependencies);
             transfersEProvider = new TransfersEProvider(dependencies);
             tournamentsBProvider = new TournamentsBProvider(dependencies);
             transfersDProvider = new TransfersDProvider(dependencies);
             transfersBProvider = new TransfersBProvider(dependencies);
             utilProvider = new UtilProvider(dependencies);
             // Combines six dependency-backed providers: saver, updater, tournament details,
             // remover, loader and the transfers util. It is stored as contentHandlerProvider.
             contentHandlerProvider = TransfersInteractorFactory.create(mainFeedModule, transfersCProvider, transfersEProvider, tournamentsBProvider, transfersDProvider, transfersBProvider, utilProvider);
             matchesKProvider = new MatchesKProvider(dependencies);
             matchesNProvider = new MatchesNProvider(dependencies);
             matchesOProvider = new MatchesOProvider(dependencies);
             // Groups the comments, poll and news loaders, which are assigned just above, into one
             // matches interactor provider.
             matchesFactoryK = MatchesInteractorFactory.create(mainFeedModule, matchesKProvider, matchesNProvider, matchesOProvider);
             adsJProvider = new AdsJProvider(dependencies);
             // Despite its name, adsFactoryJ is the tournaments interactor built from
             // coreDataProvider, its third consumer.
             adsFactoryJ = TournamentsInteractorFactory.create(mainFeedModule, coreDataProvider);
             // From here to the end of initialize, the providers go straight into the view model
             // factory with no module factory in between.
             teamRangeStatsProvider = new TeamRangeStatsProvider(dependencies);
             navigationProvider = new NavigationProvider(dependencies);
             eventMediatorProvider = new EventMediatorProvider(dependencies);
             adminAProvider = new AdminAProvider(dependencies);
             adminEProvider = new AdminEProvider(dependencies);
             adminFProvider = new AdminFProvider(dependencies);
             adminDProvider = new AdminDProvider(dependencies);
             userDProvider = new UserDProvider(dependencies);
             matchesCProvider = new MatchesCProvider(dependencies);
             matchesRProvider = new MatchesRProvider(dependencies);
             matchesQProvider = new MatchesQProvider(dependencies);
             playersProvider = new PlayerProvider(dependencies);
             tournamentsAProvider = new TournamentsAProvider(dependencies);
             transfersAProvider = new TransfersAProvider(dependencies);
        }

        /**
         * Injects two members in a fixed order, the Android injector and then the view model
         * factory, and returns the same fragment it was given.
         */
        private MainFeedFragment injectFragment(MainFeedFragment fragment) {
            // DoubleCheck.lazy defers getAdsPresenter until the fragment first calls get, then
            // caches that result for later calls. Each injection wraps the provider in a new Lazy,
            // so two fragments get separate caches.
            MainFeedFragmentInjector.injectAndroidInjector(fragment, DoubleCheck.lazy(adsPresenterProvider));
            // A new view model factory is built for every injected fragment. The providers inside
            // it are the component's shared fields.
            MainFeedFragmentInjector.injectViewModelFactory(fragment, createViewModel());
            return fragment;
        }

        /**
         * Arguments are positional and must match MainFeedViewModelFactory's constructor order
         * exactly. Since many share the raw Provider type, a swapped pair would still compile.
         */
        private MainFeedViewModelFactory createViewModel() {
            return new MainFeedViewModelFactory(adsInteractorProvider, commentCountProvider, voteInteractorProvider, coroutinesProvider, authNotificationProvider, matchesPresenterProvider, complaintsInteractorProvider, playersFactory, teamsHProvider, featureInteractor, tournamentsDProvider, teamsLProvider, teamsPProvider, contentHandlerProvider, matchesFactoryK, adsJProvider, adsFactoryJ, teamRangeStatsProvider, navigationProvider, eventMediatorProvider, adminAProvider, adminEProvider, adminFProvider, adminDProvider, userDProvider, matchesCProvider, matchesRProvider, matchesQProvider, playersProvider, tournamentsAProvider, transfersAProvider);
        }

        /**
         * Public entry point for fragments. The fragment returned by injectFragment is discarded
         * because the caller already holds it.
         */
        @Override
        public void inject(MainFeedFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Private, so only MainFeedComponentBuilder.build can create a component. By that point
         * the module is non-null and the dependencies have been checked.
         */
        private MainFeedComponentImpl(MainFeedModule mainFeedModule, TagsMainFeedDependencies dependencies) {

            // Runs once per component, which is why the provider fields never change after
            // construction.
            initialize(mainFeedModule, dependencies);
        }

        /**
         * This class shows the pattern every provider class below follows. It keeps only the
         * dependencies reference, and each get() calls one getter afresh with no caching here. A
         * null result is turned into a NullPointerException by checkNotNullFromComponent.
         */
        private static final class AdsPresenterProvider implements Provider<AdsDelegateFactory> {

            private final TagsMainFeedDependencies component;

            /**
             * Stores the reference without calling any getter, so building the component never
             * touches getAdsPresenter.
             */
            AdsPresenterProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public AdsDelegateFactory get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdsPresenter());
            }
        }

        /**
         * Supplies PlayerStatsSource from getNetworkSource. It is used only as an input to
         * FeedRepositoryFactory.
         */
        private static final class NetworkSourceProvider implements Provider<PlayerStatsSource> {

            private final TagsMainFeedDependencies component;

            NetworkSourceProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public PlayerStatsSource get() {
                return Preconditions.checkNotNullFromComponent(this.component.getNetworkSource());
            }
        }

        /**
         * Supplies SettingsLocalSource from getMainSettings, again as one of the feed repository's
         * five inputs.
         */
        private static final class MainSettingsProvider implements Provider<SettingsLocalSource> {

            private final TagsMainFeedDependencies component;

            MainSettingsProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(this.component.getMainSettings());
            }
        }

        /**
         * Supplies UserDataSource from getUserSettings, which is read only by
         * FeedRepositoryFactory.
         */
        private static final class UserSettingsProvider implements Provider<UserDataSource> {

            private final TagsMainFeedDependencies component;

            UserSettingsProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public UserDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.component.getUserSettings());
            }
        }

        /**
         * Supplies RemoteSettingsRepository from getRemoteSettings for the feed repository.
         */
        private static final class RemoteSettingsProvider implements Provider<RemoteSettingsRepository> {

            private final TagsMainFeedDependencies component;

            RemoteSettingsProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public RemoteSettingsRepository get() {
                return Preconditions.checkNotNullFromComponent(this.component.getRemoteSettings());
            }
        }

        /**
         * Supplies ResultHandler from getResultHandler. It is the last of the feed repository's
         * inputs.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {

            private final TagsMainFeedDependencies component;

            ResultHandlerProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(this.component.getResultHandler());
            }
        }

        /**
         * Supplies AdsRepository from getAdsDomain. FeedInteractorFactory is its only consumer.
         */
        private static final class AdsDomainProvider implements Provider<AdsRepository> {

            private final TagsMainFeedDependencies component;

            AdsDomainProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdsDomain());
            }
        }

        /**
         * Supplies DispatcherProvider from getCoroutineDispatchers. It goes to both
         * FeedInteractorFactory and the view model factory, so its getter can be asked more than
         * once.
         */
        private static final class CoroutinesProvider implements Provider<DispatcherProvider> {

            private final TagsMainFeedDependencies component;

            CoroutinesProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(this.component.getCoroutineDispatchers());
            }
        }

        /**
         * Supplies CommentCountNotificator from getCommentCountNotifier, passed straight to the
         * view model factory.
         */
        private static final class CommentCountNotificatorProvider implements Provider<CommentCountNotificator> {

            private final TagsMainFeedDependencies component;

            CommentCountNotificatorProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return Preconditions.checkNotNullFromComponent(this.component.getCommentCountNotifier());
            }
        }

        /**
         * Supplies VoteInteractor from getVoteInteractor for the view model factory.
         */
        private static final class VoteInteractorProvider implements Provider<VoteInteractor> {

            private final TagsMainFeedDependencies component;

            VoteInteractorProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public VoteInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.component.getVoteInteractor());
            }
        }

        /**
         * Supplies AuthNotificationRepository from getAuthNotifier for the view model factory.
         */
        private static final class AuthNotificationProvider implements Provider<AuthNotificationRepository> {

            private final TagsMainFeedDependencies component;

            AuthNotificationProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public AuthNotificationRepository get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAuthNotifier());
            }
        }

        /**
         * Supplies AnalyticsTracker from getAnalyticsTracker. This is the only input to
         * AnalyticsInteractorFactory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {

            private final TagsMainFeedDependencies component;

            AnalyticsProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAnalyticsTracker());
            }
        }

        /**
         * Supplies ComplaintsInteractor from getComplaintsInteractor for the view model factory.
         */
        private static final class ComplaintsInteractorProvider implements Provider<ComplaintsInteractor> {

            private final TagsMainFeedDependencies component;

            ComplaintsInteractorProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.component.getComplaintsInteractor());
            }
        }

        /**
         * Supplies ResourceManager from getResourceManager. It is the most widely shared input,
         * used by nine mapper factories in initialize.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {

            private final TagsMainFeedDependencies component;

            ResourceManagerProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.component.getResourceManager());
            }
        }

        /**
         * Supplies DateParser from getDateFormatter. It is used by the transfers widget mapper and
         * state, the matches mapper and the transfers-by-tournaments mapper.
         */
        private static final class DateProvider implements Provider<DateParser> {

            private final TagsMainFeedDependencies component;

            DateProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public DateParser get() {
                return Preconditions.checkNotNullFromComponent(this.component.getDateFormatter());
            }
        }

        /**
         * Supplies TeamHonorsLoader from getTeamsStore. It is stored as teamsHProvider and passed
         * to the view model factory.
         */
        private static final class TeamsHeadProvider implements Provider<TeamHonorsLoader> {

            private final TagsMainFeedDependencies component;

            TeamsHeadProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TeamHonorsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamsStore());
            }
        }

        /**
         * Supplies TournamentTeamsLoader from getTournamentsStore for the view model factory.
         */
        private static final class TournamentsDomainProvider implements Provider<TournamentTeamsLoader> {

            private final TagsMainFeedDependencies component;

            TournamentsDomainProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TournamentTeamsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTournamentsStore());
            }
        }

        /**
         * Supplies TeamAchievementsLoader from getTeamsLoader, stored as teamsLProvider.
         */
        private static final class TeamsDomainLProvider implements Provider<TeamAchievementsLoader> {

            private final TagsMainFeedDependencies component;

            TeamsDomainLProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TeamAchievementsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamsLoader());
            }
        }

        /**
         * Supplies TeamRangeStatsLoader from getTeamsRepository, handed to the view model factory.
         */
        private static final class TeamRangeStatsProvider implements Provider<TeamRangeStatsLoader> {

            private final TagsMainFeedDependencies component;

            TeamRangeStatsProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TeamRangeStatsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamsRepository());
            }
        }

        /**
         * Supplies TransferSaver from getTransfersLoader. It is the first of the six transfers
         * interactor inputs.
         */
        private static final class TransfersCProvider implements Provider<TransferSaver> {

            private final TagsMainFeedDependencies component;

            TransfersCProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TransferSaver get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTransfersLoader());
            }
        }

        /**
         * Supplies TransferUpdater from getTransfersSubscriptions for the transfers interactor.
         */
        private static final class TransfersEProvider implements Provider<TransferUpdater> {

            private final TagsMainFeedDependencies component;

            TransfersEProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TransferUpdater get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTransfersSubscriptions());
            }
        }

        /**
         * Supplies TournamentDetailsLoader from getTournamentsLoader. Although it is about
         * tournaments, it feeds TransfersInteractorFactory.
         */
        private static final class TournamentsBProvider implements Provider<TournamentDetailsLoader> {

            private final TagsMainFeedDependencies component;

            TournamentsBProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TournamentDetailsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTournamentsLoader());
            }
        }

        /**
         * Supplies TransferRemover from getTransfersRepository for the transfers interactor.
         */
        private static final class TransfersDProvider implements Provider<TransferRemover> {

            private final TagsMainFeedDependencies component;

            TransfersDProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TransferRemover get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTransfersRepository());
            }
        }

        /**
         * Supplies TransferLoader from getTransfersUpdates for the transfers interactor.
         */
        private static final class TransfersBProvider implements Provider<TransferLoader> {

            private final TagsMainFeedDependencies component;

            TransfersBProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TransferLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTransfersUpdates());
            }
        }

        /**
         * Supplies TransfersUtil from getUtilities. It is the last transfers interactor input.
         */
        private static final class UtilProvider implements Provider<TransfersUtil> {

            private final TagsMainFeedDependencies component;

            UtilProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TransfersUtil get() {
                return Preconditions.checkNotNullFromComponent(this.component.getUtilities());
            }
        }

        /**
         * Supplies MatchCommentsLoader from getMatchesStatus. It is the first argument of
         * MatchesInteractorFactory.
         */
        private static final class MatchesKProvider implements Provider<MatchCommentsLoader> {

            private final TagsMainFeedDependencies component;

            MatchesKProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public MatchCommentsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getMatchesStatus());
            }
        }

        /**
         * Supplies MatchPollLoader from getMatchesLoader for the matches interactor.
         */
        private static final class MatchesNProvider implements Provider<MatchPollLoader> {

            private final TagsMainFeedDependencies component;

            MatchesNProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public MatchPollLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getMatchesLoader());
            }
        }

        /**
         * Supplies MatchNewsLoader from getMatchesStore. It completes the matches interactor's
         * inputs.
         */
        private static final class MatchesOProvider implements Provider<MatchNewsLoader> {

            private final TagsMainFeedDependencies component;

            MatchesOProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public MatchNewsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getMatchesStore());
            }
        }

        /**
         * Supplies GetAdsStatusUseCase from getAdsRepository, which goes directly to the view
         * model factory.
         */
        private static final class AdsJProvider implements Provider<GetAdsStatusUseCase> {

            private final TagsMainFeedDependencies component;

            AdsJProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public GetAdsStatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdsRepository());
            }
        }

        /**
         * Supplies TeamMatchesLoader from getTeamsCache. It is stored as teamsPProvider, not as
         * teamsFFactory.
         */
        private static final class TeamsFProvider implements Provider<TeamMatchesLoader> {

            private final TagsMainFeedDependencies component;

            TeamsFProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TeamMatchesLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamsCache());
            }
        }

        /**
         * Supplies NavigationApi from getNavigator for the view model factory.
         */
        private static final class NavigationProvider implements Provider<NavigationApi> {

            private final TagsMainFeedDependencies component;

            NavigationProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(this.component.getNavigator());
            }
        }

        /**
         * Supplies EventMediator from getEventMediator. Note that eventMediatorFactory is a
         * separate provider built by FeedStateFactory.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {

            private final TagsMainFeedDependencies component;

            EventMediatorProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.component.getEventMediator());
            }
        }

        /**
         * Supplies VoteUseCase from getAdminSettings, stored as adminAProvider.
         */
        private static final class AdminAProvider implements Provider<VoteUseCase> {

            private final TagsMainFeedDependencies component;

            AdminAProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public VoteUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdminSettings());
            }
        }

        /**
         * Supplies StatusUseCase from getAdminStore, stored as adminEProvider. This is distinct
         * from adminEFactory, the matches state.
         */
        private static final class AdminEProvider implements Provider<StatusUseCase> {

            private final TagsMainFeedDependencies component;

            AdminEProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public StatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdminStore());
            }
        }

        /**
         * Supplies ReportUseCase from getAdminRepository for the view model factory.
         */
        private static final class AdminFProvider implements Provider<ReportUseCase> {

            private final TagsMainFeedDependencies component;

            AdminFProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public ReportUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdminRepository());
            }
        }

        /**
         * Supplies ContentUseCase from getAdminLoader, stored as adminDProvider.
         */
        private static final class AdminDProvider implements Provider<ContentUseCase> {

            private final TagsMainFeedDependencies component;

            AdminDProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public ContentUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdminLoader());
            }
        }

        /**
         * Supplies UserStatsFetcher from getUserRepository, stored as userDProvider.
         */
        private static final class UserDProvider implements Provider<UserStatsFetcher> {

            private final TagsMainFeedDependencies component;

            UserDProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public UserStatsFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.component.getUserRepository());
            }
        }

        /**
         * Supplies MatchListLoader from getMatchesSource for the view model factory.
         */
        private static final class MatchesCProvider implements Provider<MatchListLoader> {

            private final TagsMainFeedDependencies component;

            MatchesCProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public MatchListLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getMatchesSource());
            }
        }

        /**
         * Supplies FavoriteMatchToggler from getMatchesSubscriptions, stored as matchesRProvider.
         */
        private static final class MatchesRProvider implements Provider<FavoriteMatchToggler> {

            private final TagsMainFeedDependencies component;

            MatchesRProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public FavoriteMatchToggler get() {
                return Preconditions.checkNotNullFromComponent(this.component.getMatchesSubscriptions());
            }
        }

        /**
         * Supplies MatchSubscriptionLoader from getMatchesUpdates, stored as matchesQProvider.
         * This is distinct from matchesQFactory, the transfers-by-tournaments mapper.
         */
        private static final class MatchesQProvider implements Provider<MatchSubscriptionLoader> {

            private final TagsMainFeedDependencies component;

            MatchesQProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public MatchSubscriptionLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getMatchesUpdates());
            }
        }

        /**
         * Supplies GetPlayerLastMatchStatsInfoInteractor from getPlayersRepository, stored as
         * playersProvider. This is distinct from playersFactory, the feed content state.
         */
        private static final class PlayerProvider implements Provider<GetPlayerLastMatchStatsInfoInteractor> {

            private final TagsMainFeedDependencies component;

            PlayerProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public GetPlayerLastMatchStatsInfoInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.component.getPlayersRepository());
            }
        }

        /**
         * Supplies TournamentsLoader from getTournamentsRepository, stored as
         * tournamentsAProvider.
         */
        private static final class TournamentsAProvider implements Provider<TournamentsLoader> {

            private final TagsMainFeedDependencies component;

            TournamentsAProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TournamentsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTournamentsRepository());
            }
        }

        /**
         * Supplies TransferSearchUseCase from getTransfersFilter. It is the final view model
         * factory argument.
         */
        private static final class TransfersAProvider implements Provider<TransferSearchUseCase> {

            private final TagsMainFeedDependencies component;

            TransfersAProvider(TagsMainFeedDependencies dependencies) {
                this.component = dependencies;
            }

            @Override
            public TransferSearchUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTransfersFilter());
            }
        }
    }
}
