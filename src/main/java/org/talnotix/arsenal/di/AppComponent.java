/*
 * Wires the application's object graph by hand from provider objects. create() hands out a builder
 * that takes the Android Context, and build() passes it, with a fresh set of module objects, into
 * AppComponentImpl. The constructor assigns the provider fields in two passes: first the shared
 * core and business-logic components, then the per-feature dependency bundles that read them. Each
 * factory keeps the provider references it is given at creation, so a field must be assigned
 * before any factory that takes it. inject(App) then gives the App a class-keyed map of the
 * feature providers and a lazy handle to the app initializer.
 */
package org.talnotix.arsenal.di;

import android.content.Context;

import com.valvorix.common.common_main.di.application_modules.*;

import java.util.Map;

import org.talnotix.arsenal.App;

/**
 * Holds only the static entry point; the working graph is the private AppComponentImpl, which
 * callers see as an AppComponentBase.
 */
public abstract class AppComponent {
    /**
     * Each call returns a new, empty builder, so each chain of setContext then build yields an
     * independent graph. Calling build before setContext fails.
     */
    public static AppComponentBase.ComponentBuilder create() {
        return new Builder();
    }

    /**
     * Collects the single required input, the Context, and turns it into a component. It is not
     * shared, so one builder belongs to one build chain.
     */
    private static final class Builder implements AppComponentBase.ComponentBuilder {
        /**
         * Stays null until setContext is called; build checks it rather than relying on a default.
         */
        private Context context;

        /**
         * A null context is rejected here with a NullPointerException, so the failure points at
         * the caller and not at some later get(). Returns this so the call can be chained into
         * build(); calling it twice keeps the last context.
         */
        @Override
        public Builder setContext(Context context) {
            this.context = dagger.internal.Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Returns the component as its base type, so code that uses it sees only inject and the
         * base API.
         */
        @Override
        public AppComponentBase build() {
            // Throws an IllegalStateException naming Context when setContext was never called, so
            // a component with no context is never built.
            dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
            // Every build creates new module instances and a new AppComponentImpl, so two builds
            // give two graphs with separate cached singletons that share nothing but the context
            // object.
            return new AppComponentImpl(new ArsenalModule(), new FacebookModule(), new LanguageModule(), new AppServicesModule(),
                    new BusinessLogicModule(), new DependenciesModule(), new TagFeaturesModule(), new TournamentsModule(), new NavigationModule(), new CiceroneModule(), context);
        }
    }

    /**
     * Holds one provider field per binding. DoubleCheck-wrapped fields give one instance per
     * component (the core and business-logic components), and the rest (the dependencies each
     * component or feature is built from) run their module method on every get().
     */
    private static final class AppComponentImpl extends AppComponentBase {
        /**
         * The first provider assigned, since the identity providers, the utils config and many
         * components take it as an input.
         */
        private javax.inject.Provider contextProvider;
        /**
         * These three identity providers are not wrapped in DoubleCheck, so their module method
         * runs again on each get(); they are read while the cached utils component is first built.
         */
        private javax.inject.Provider appIdProvider;
        private javax.inject.Provider appNameProvider;
        private javax.inject.Provider versionCodeProvider;
        /**
         * Wrapped in DoubleCheck, so every component that takes it shares the one utils instance
         * built on its first get().
         */
        private javax.inject.Provider commonUtilsApiProvider;
        private javax.inject.Provider languageProvider;
        private javax.inject.Provider settingsCoreApiProvider;
        /**
         * Unscoped; it is handed both to the network component and to the common-main
         * dependencies, and each get() asks the module again.
         */
        private javax.inject.Provider listStateSourceProvider;
        private javax.inject.Provider networkCoreApiProvider;
        private javax.inject.Provider remoteSettingsApiProvider;
        private javax.inject.Provider analyticsCoreApiProvider;
        private javax.inject.Provider userApiProvider;
        private javax.inject.Provider subscriptionsCoreApiProvider;
        private javax.inject.Provider subscriptionsApiProvider;
        private javax.inject.Provider adsCoreApiProvider;
        private javax.inject.Provider adsApiProvider;
        private javax.inject.Provider settingsApiProvider;
        private javax.inject.Provider databaseCoreApiProvider;
        private javax.inject.Provider countriesApiProvider;
        private javax.inject.Provider discussionsApiProvider;
        private javax.inject.Provider complaintsCoreApiProvider;
        private javax.inject.Provider voteCoreApiProvider;
        private javax.inject.Provider adminApiProvider;
        private javax.inject.Provider contentSubscriptionsApiProvider;
        private javax.inject.Provider pageApiProvider;
        private javax.inject.Provider playersApiProvider;
        private javax.inject.Provider postsApiProvider;
        private javax.inject.Provider newsApiProvider;
        private javax.inject.Provider mainFeedApiProvider;
        private javax.inject.Provider matchesApiProvider;
        private javax.inject.Provider tableApiProvider;
        private javax.inject.Provider teamsApiProvider;
        private javax.inject.Provider tournamentsApiProvider;
        private javax.inject.Provider transfersApiProvider;
        private javax.inject.Provider bestPostsApiProvider;
        private javax.inject.Provider chatsApiProvider;
        private javax.inject.Provider rateUsApiProvider;
        private javax.inject.Provider commentsApiProvider;
        /**
         * Router and navigator holder of the main navigation; both are per-component singletons
         * from NavigationModule.
         */
        private javax.inject.Provider routerProvider;
        private javax.inject.Provider navigatorHolderProvider;
        private javax.inject.Provider appModelProvider;
        private javax.inject.Provider navigationApiProvider;
        /**
         * The flow navigation's Cicerone is cached, so the flow router and the flow navigator
         * holder derived from it belong to the same instance.
         */
        private javax.inject.Provider ciceroneProvider;
        private javax.inject.Provider flowRouterProvider;
        private javax.inject.Provider flowNavigatorHolderProvider;
        /**
         * Unscoped wrapper over the cached flow router; a new actions object per get(), all
         * driving the same router.
         */
        private javax.inject.Provider navigationActionsProvider;
        /**
         * Unscoped: it is both wrapped into the cached auth core and put in the dependencies map,
         * so a map lookup gets a new bundle and not the one the auth core holds.
         */
        private javax.inject.Provider authDependenciesProvider;
        private javax.inject.Provider authCoreApiProvider;
        private javax.inject.Provider facebookShareDataProvider;
        /**
         * Cached, so the content core and any map lookup of the main-screen dependencies share one
         * instance.
         */
        private javax.inject.Provider commonMainDependenciesProvider;
        private javax.inject.Provider contentCoreDependenciesProvider;
        private javax.inject.Provider featureContentCoreApiProvider;
        private javax.inject.Provider featureCommentsDependenciesProvider;
        private javax.inject.Provider featureCommentsApiProvider;
        /**
         * Unscoped, but its only user in this graph is the cached app initializer, so it is built
         * when that initializer is.
         */
        private javax.inject.Provider migrationProvider;
        /**
         * Cached; the App receives it wrapped as a Lazy, so the initializer and its inputs are
         * built only when the App asks for it.
         */
        private javax.inject.Provider appInitializerProvider;
        /**
         * From here on the fields hold feature dependency bundles assigned in initialize2, none
         * wrapped in DoubleCheck, so each get() builds a new bundle over the shared cached
         * components.
         */
        private javax.inject.Provider contentNewsDependenciesProvider;
        private javax.inject.Provider contentPostDependenciesProvider;
        private javax.inject.Provider feedMainDependenciesProvider;
        private javax.inject.Provider newsFeedDependenciesProvider;
        private javax.inject.Provider postsFeedDependenciesProvider;
        private javax.inject.Provider tagsMainDependenciesProvider;
        private javax.inject.Provider tagsMainFeedDependenciesProvider;
        private javax.inject.Provider tagTableDependenciesProvider;
        private javax.inject.Provider tagStatisticsDependenciesProvider;
        private javax.inject.Provider tagCareerDependenciesProvider;
        private javax.inject.Provider tagSquadDependenciesProvider;
        private javax.inject.Provider tagMatchesDependenciesProvider;
        private javax.inject.Provider tagTransfersDependenciesProvider;
        private javax.inject.Provider tagsHeaderDependenciesProvider;
        private javax.inject.Provider matchCenterDependenciesProvider;
        private javax.inject.Provider profileDependenciesProvider;
        private javax.inject.Provider searchDependenciesProvider;
        private javax.inject.Provider tournamentsDependenciesProvider;
        private javax.inject.Provider clubAppTeamDependenciesProvider;
        private javax.inject.Provider clubMatchesDependenciesProvider;
        private javax.inject.Provider clubFeedDependenciesProvider;
        private javax.inject.Provider chatDependenciesProvider;
        private javax.inject.Provider chatFeedDependenciesProvider;
        private javax.inject.Provider blogDependenciesProvider;
        private javax.inject.Provider subscriptionDependenciesProvider;
        private javax.inject.Provider postEditorDependenciesProvider;
        private javax.inject.Provider matchMainDependenciesProvider;
        private javax.inject.Provider matchHeaderDependenciesProvider;
        private javax.inject.Provider matchHomeDependenciesProvider;
        private javax.inject.Provider matchStatisticsDependenciesProvider;
        private javax.inject.Provider matchTableDependenciesProvider;
        private javax.inject.Provider matchBroadcastDependenciesProvider;
        private javax.inject.Provider matchSquadDependenciesProvider;
        private javax.inject.Provider onboardingDependenciesProvider;
        private final AppComponentImpl appComponentImpl = this;

        /**
         * The core components, in the order they need each other: the app's identity and utils,
         * settings, network, then the business-logic components built over them.
         */
        private void initialize(ArsenalModule arsenalModule, FacebookModule facebookModule, LanguageModule languageModule, AppServicesModule appServicesModule,
                BusinessLogicModule businessLogicModule, DependenciesModule module, NavigationModule navigationModule, CiceroneModule ciceroneModule, Context context) {
            // InstanceFactory returns the builder's context object unchanged on every get(); it
            // adds no caching or copying.
            contextProvider = dagger.internal.InstanceFactory.create(context);
            // Takes only the module, so it can sit anywhere before the utils config that reads it.
            appIdProvider = StringFactory.create(arsenalModule);
            appNameProvider = ContextStringFactory.create(arsenalModule, contextProvider);
            // Same for the version code: the module supplies it with no other providers.
            versionCodeProvider = IntegerFactory.create(arsenalModule);
            // Nearly every later provider takes the common utils, so it has to be assigned first.
            commonUtilsApiProvider = dagger.internal.DoubleCheck.provider(UtilsProviderFactory.create(appServicesModule,
                    UtilsConfigFactory.create(module, contextProvider, appIdProvider, appNameProvider, versionCodeProvider)));
            // Language needs only its module; it must precede the settings component, which takes
            // it, and it is also passed to the common-main and profile dependencies.
            languageProvider = dagger.internal.DoubleCheck.provider(LanguageFactory.create(languageModule));
            // Settings needs the context, language and utils; every later network-backed component
            // takes it, so it is built here, right after utils.
            settingsCoreApiProvider = dagger.internal.DoubleCheck.provider(SettingsFactory.create(appServicesModule,
                    SettingsFeatureFactory.create(module, contextProvider, languageProvider, commonUtilsApiProvider)));
            // Assigned before the network component because NetworkProviderFactory captures this
            // field at creation; a later assignment would leave it holding null.
            listStateSourceProvider = NetworkSourceFactory.create(arsenalModule);
            // The network component reads its settings (the API address among them) from the
            // settings component, so settings come first.
            networkCoreApiProvider = dagger.internal.DoubleCheck.provider(NetworkFactory.create(appServicesModule,
                    NetworkProviderFactory.create(module, settingsCoreApiProvider, listStateSourceProvider, contextProvider, commonUtilsApiProvider)));
            // Remote settings take no other provider, but the subscriptions core, the ads core and
            // the common-main dependencies capture it, so it must come before them.
            remoteSettingsApiProvider = dagger.internal.DoubleCheck.provider(RemoteSettingsFactory.create(appServicesModule));
            // Analytics reads utils, context and settings; rate-us, auth, content core and most
            // features take it later.
            analyticsCoreApiProvider = dagger.internal.DoubleCheck.provider(AnalyticsProviderFactory.create(appServicesModule,
                    AnalyticsFactory.create(module, commonUtilsApiProvider, contextProvider, settingsCoreApiProvider)));
            // The user component needs the network, so it comes after it; subscriptions,
            // ads-dependent features and auth all read it.
            userApiProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(businessLogicModule,
                    UserFactory2.create(module, networkCoreApiProvider, commonUtilsApiProvider, settingsCoreApiProvider)));
            // The subscriptions core captures both remote settings and user, which are already
            // assigned above.
            subscriptionsCoreApiProvider = dagger.internal.DoubleCheck.provider(SubscriptionsFactory.create(appServicesModule,
                    CoreSubscriptionsFactory.create(module, commonUtilsApiProvider, remoteSettingsApiProvider, settingsCoreApiProvider, userApiProvider)));
            // The business-logic subscriptions layer sits over the subscriptions core and shares
            // the same user and settings singletons.
            subscriptionsApiProvider = dagger.internal.DoubleCheck.provider(SubscriptionsProviderFactory.create(businessLogicModule,
                    BlSubscriptionsFactory.create(module, subscriptionsCoreApiProvider, commonUtilsApiProvider, userApiProvider, settingsCoreApiProvider)));
            // The ads core reads the subscriptions (a premium user sees no ads), so subscriptions
            // come first.
            adsCoreApiProvider = dagger.internal.DoubleCheck.provider(AdsProviderFactory.create(appServicesModule,
                    AdsFactory.create(module, contextProvider, settingsCoreApiProvider, remoteSettingsApiProvider, commonUtilsApiProvider, subscriptionsApiProvider)));
            // The ads business layer wraps the cached ads core, so every feature taking
            // adsApiProvider sees the same ads state.
            adsApiProvider = dagger.internal.DoubleCheck.provider(AdsComponentFactory.create(businessLogicModule,
                    BlAdsFactory.create(module, commonUtilsApiProvider, adsCoreApiProvider, settingsCoreApiProvider, contextProvider)));
            // The settings repository layer sits over the settings core; profile, onboarding and
            // common main read it.
            settingsApiProvider = dagger.internal.DoubleCheck.provider(SettingsProviderFactory.create(businessLogicModule,
                    SettingsRepositoryFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider)));
            // The database needs only the context; it must precede the matches repository, which
            // captures it.
            databaseCoreApiProvider = dagger.internal.DoubleCheck.provider(DatabaseProviderFactory2.create(appServicesModule,
                    DatabaseProviderFactory.create(module, contextProvider)));
            // From here to the comments repository, each component takes some of utils, settings
            // and network (plus the database for matches and analytics for rate-us). None of them
            // reads another, so their order among themselves is free as long as they stay after
            // those inputs.
            countriesApiProvider = dagger.internal.DoubleCheck.provider(CountriesProviderFactory.create(appServicesModule,
                    CountriesRepositoryFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            discussionsApiProvider = dagger.internal.DoubleCheck.provider(DiscussionsProviderFactory2.create(appServicesModule,
                    DiscussionsProviderFactory.create(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider)));
            complaintsCoreApiProvider = dagger.internal.DoubleCheck.provider(ComplaintsProviderFactory.create(appServicesModule,
                    ComplaintsCoreFactory.create(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider)));
            voteCoreApiProvider = dagger.internal.DoubleCheck.provider(VoteCoreFactory.create(appServicesModule,
                    VoteCoreFeatureFactory.create(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider)));
            // Admin takes the network and utils only; many feature bundles in initialize2 read it.
            adminApiProvider = dagger.internal.DoubleCheck.provider(AdminComponentFactory.create(businessLogicModule,
                    AdminFactory.create(module, networkCoreApiProvider, commonUtilsApiProvider)));
            contentSubscriptionsApiProvider = dagger.internal.DoubleCheck.provider(ContentSubscriptionsFactory.create(appServicesModule,
                    ContentSubscriptionsFeatureFactory.create(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider)));
            // The page feature is read later by tag, club and match screens.
            pageApiProvider = dagger.internal.DoubleCheck.provider(PageFeatureFactory.create(businessLogicModule,
                    PageDependenciesFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            playersApiProvider = dagger.internal.DoubleCheck.provider(PlayersProviderFactory.create(businessLogicModule,
                    PlayersFeatureFactory.create(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider)));
            postsApiProvider = dagger.internal.DoubleCheck.provider(PostsProviderFactory.create(businessLogicModule,
                    PostsFeatureFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            // News, main feed, posts and the club feed all hang off these repositories; the club
            // feed takes several of them at once.
            newsApiProvider = dagger.internal.DoubleCheck.provider(NewsRepositoryFactory.create(businessLogicModule,
                    NewsProviderFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            mainFeedApiProvider = dagger.internal.DoubleCheck.provider(MainFeedRepositoryFactory.create(businessLogicModule,
                    MainFeedDependenciesFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            // Matches is the one repository here that also takes the database, which is why the
            // database is built above.
            matchesApiProvider = dagger.internal.DoubleCheck.provider(MatchesRepositoryFactory.create(businessLogicModule,
                    MatchesDependenciesFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider, databaseCoreApiProvider)));
            tableApiProvider = dagger.internal.DoubleCheck.provider(TableProviderFactory.create(businessLogicModule,
                    TableFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            teamsApiProvider = dagger.internal.DoubleCheck.provider(TeamsProviderFactory.create(businessLogicModule,
                    TeamsFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            tournamentsApiProvider = dagger.internal.DoubleCheck.provider(TournamentsProviderFactory.create(businessLogicModule,
                    TournamentsFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            transfersApiProvider = dagger.internal.DoubleCheck.provider(TransfersFactory.create(businessLogicModule,
                    TransfersFactory2.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            bestPostsApiProvider = dagger.internal.DoubleCheck.provider(BestPostsComponentFactory.create(businessLogicModule,
                    BestPostsFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider)));
            // Chats take only utils and network; both chat features share this cached repository.
            chatsApiProvider = dagger.internal.DoubleCheck.provider(ChatsRepositoryFactory.create(businessLogicModule,
                    ChatsDependenciesFactory.create(module, commonUtilsApiProvider, networkCoreApiProvider)));
            // Rate-us needs analytics, which is assigned earlier, so this line cannot move above
            // the analytics provider.
            rateUsApiProvider = dagger.internal.DoubleCheck.provider(RateUsFeatureFactory.create(businessLogicModule,
                    RateUsFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, analyticsCoreApiProvider)));
            // The comments repository is separate from the comments feature built later; the
            // profile takes both.
            commentsApiProvider = dagger.internal.DoubleCheck.provider(CommentsRepositoryFactory.create(businessLogicModule,
                    CommentsDependenciesFactory.create(module, networkCoreApiProvider, commonUtilsApiProvider, settingsCoreApiProvider)));
            // The main navigation: one router (NavigationModule keeps its own Cicerone) and the
            // navigator that opens the app's screens through it.
            routerProvider = dagger.internal.DoubleCheck.provider(CiceroneRouterFactory.create(navigationModule));
            // Comes from the same module as the router, and both are cached, so the navigator
            // holder and the router share the module's Cicerone.
            navigatorHolderProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(navigationModule));
            // Unscoped; read by the navigation component and the common-main dependencies.
            appModelProvider = DomainModelFactory.create(arsenalModule);
            // Navigation captures the router and the app model, so both must be assigned first;
            // nearly every feature bundle takes this provider.
            navigationApiProvider = dagger.internal.DoubleCheck.provider(NavigationFactory.create(navigationModule, routerProvider, appModelProvider));
            // The inner (flow) navigation: a second Cicerone whose router the profile and auth
            // screens navigate with.
            ciceroneProvider = dagger.internal.DoubleCheck.provider(CiceroneNavigatorFactory.create(ciceroneModule));
            // Built from the cached Cicerone, so repeated gets return the same flow router.
            flowRouterProvider = dagger.internal.DoubleCheck.provider(CiceroneRouterByNavigatorFactory.create(ciceroneModule, ciceroneProvider));
            // Must precede the auth dependencies and the profile bundle, which capture it.
            navigationActionsProvider = InnerNavigationFactory.create(ciceroneModule, flowRouterProvider);
            // The holder side of the same flow Cicerone, given to the profile together with the
            // actions built over its router.
            flowNavigatorHolderProvider = dagger.internal.DoubleCheck.provider(CiceroneCommandsFactory.create(ciceroneModule, ciceroneProvider));
            // Auth dependencies capture the flow actions, main navigation, user and subscriptions,
            // so this line has to follow all of them.
            authDependenciesProvider = AuthFactory.create(module, settingsCoreApiProvider, networkCoreApiProvider, commonUtilsApiProvider, analyticsCoreApiProvider, navigationActionsProvider, userApiProvider, navigationApiProvider, contextProvider, subscriptionsApiProvider);
            // The auth core is cached, so features taking authCoreApiProvider share one instance
            // built from one get() of the unscoped dependencies.
            authCoreApiProvider = dagger.internal.DoubleCheck.provider(AuthProviderFactory.create(appServicesModule, authDependenciesProvider));
            // Unscoped; used only by the common-main dependencies on the next line.
            facebookShareDataProvider = FacebookInteractorFactory.create(facebookModule, contextProvider);
            // What common_main (the main screen) reads from the graph; the content core takes it.
            commonMainDependenciesProvider = dagger.internal.DoubleCheck.provider(CommonMainModuleFactory.create(arsenalModule, contextProvider, networkCoreApiProvider, settingsCoreApiProvider, commonUtilsApiProvider, remoteSettingsApiProvider, adsCoreApiProvider, analyticsCoreApiProvider,
                    navigatorHolderProvider, navigationApiProvider, appModelProvider, languageProvider, facebookShareDataProvider, listStateSourceProvider, adsApiProvider, subscriptionsApiProvider, authCoreApiProvider, userApiProvider, settingsApiProvider));
            // Unscoped and placed in the dependencies map too, so the cached content core holds
            // one bundle while each map lookup makes a new one.
            contentCoreDependenciesProvider = ContentCoreFeatureFactory.create(module, commonUtilsApiProvider, commonMainDependenciesProvider, analyticsCoreApiProvider, navigationApiProvider);
            // The content core must be assigned before initialize2, whose news and post content
            // bundles capture it.
            featureContentCoreApiProvider = dagger.internal.DoubleCheck.provider(ContentCoreFactory.create(appServicesModule, contentCoreDependenciesProvider));
            // Captures votes, complaints, admin, ads and user, all of which are assigned above.
            featureCommentsDependenciesProvider = CommentsFeatureFactory.create(module, networkCoreApiProvider, settingsCoreApiProvider, voteCoreApiProvider, complaintsCoreApiProvider, commonUtilsApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, navigationApiProvider, adsApiProvider, userApiProvider, adminApiProvider);
            // The cached comments feature is read by the news and post content bundles and by the
            // profile.
            featureCommentsApiProvider = dagger.internal.DoubleCheck.provider(CommentsFactory.create(appServicesModule, featureCommentsDependenciesProvider));
            // Captures utils, user and settings; only the app initializer, just after it, takes
            // it.
            migrationProvider = MigrationFactory.create(arsenalModule, contextProvider, commonUtilsApiProvider, userApiProvider, settingsCoreApiProvider);
            // The app initializer is a per-component singleton, built on the App's first get().
            appInitializerProvider = dagger.internal.DoubleCheck.provider(AppFactory.create(arsenalModule, settingsCoreApiProvider, commonUtilsApiProvider, networkCoreApiProvider, adsCoreApiProvider, languageProvider, subscriptionsCoreApiProvider, migrationProvider));
        }

        /**
         * The features' dependencies, one provider each over the components initialize assigned,
         * so it must run after initialize.
         */
        private void initialize2(DependenciesModule module, TagFeaturesModule tagFeaturesModule, TournamentsModule tournamentsModule) {
            // The comments feature provider is passed twice, so both of those parameters receive
            // the one cached comments instance.
            contentNewsDependenciesProvider = NewsContentFeatureFactory.create(module, featureContentCoreApiProvider, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, featureCommentsApiProvider, featureCommentsApiProvider, voteCoreApiProvider, complaintsCoreApiProvider, navigationApiProvider, adsApiProvider, userApiProvider, adminApiProvider);
            // Also takes the cached comments feature twice, plus best posts and content
            // subscriptions, which initialize assigned.
            contentPostDependenciesProvider = PostContentFeatureFactory.create(module, voteCoreApiProvider, featureContentCoreApiProvider, contentSubscriptionsApiProvider, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, complaintsCoreApiProvider, featureCommentsApiProvider, featureCommentsApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, navigationApiProvider, bestPostsApiProvider, adsApiProvider, userApiProvider, adminApiProvider);
            // The main feed bundle reads the auth core and rate-us, both assigned near the end of
            // initialize, which is one reason initialize2 runs after it.
            feedMainDependenciesProvider = FeedMainFactory.create(module, networkCoreApiProvider, commonUtilsApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, complaintsCoreApiProvider, navigationApiProvider, discussionsApiProvider, bestPostsApiProvider, userApiProvider, rateUsApiProvider, adsApiProvider, matchesApiProvider, adminApiProvider, authCoreApiProvider);
            newsFeedDependenciesProvider = FeedNewsFactory.create(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, navigationApiProvider, bestPostsApiProvider, userApiProvider, discussionsApiProvider);
            postsFeedDependenciesProvider = FeedPostFactory.create(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, complaintsCoreApiProvider, navigationApiProvider, discussionsApiProvider, voteCoreApiProvider, adminApiProvider, userApiProvider, authCoreApiProvider);
            // The tag-screen bundles take TagFeaturesModule, which initialize does not receive;
            // that is why it is passed only to initialize2.
            tagsMainDependenciesProvider = FeatureTagsFactory.create(tagFeaturesModule, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, pageApiProvider, navigationApiProvider);
            // The widest tag bundle, taking the transfers, tournaments, matches, teams and players
            // repositories together.
            tagsMainFeedDependenciesProvider = TagsMainFeedFactory.create(tagFeaturesModule, voteCoreApiProvider, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, remoteSettingsApiProvider, analyticsCoreApiProvider, adsCoreApiProvider, complaintsCoreApiProvider, navigationApiProvider, transfersApiProvider, tournamentsApiProvider, matchesApiProvider, adsApiProvider, teamsApiProvider, adminApiProvider, userApiProvider, playersApiProvider);
            tagTableDependenciesProvider = TagTableFactory.create(tagFeaturesModule, commonUtilsApiProvider, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, navigationApiProvider, adsApiProvider, tableApiProvider, teamsApiProvider, matchesApiProvider, tournamentsApiProvider);
            tagStatisticsDependenciesProvider = TagStatisticsFactory.create(tagFeaturesModule, commonUtilsApiProvider, analyticsCoreApiProvider, settingsCoreApiProvider, networkCoreApiProvider, adsCoreApiProvider, navigationApiProvider, teamsApiProvider, tournamentsApiProvider, playersApiProvider);
            tagCareerDependenciesProvider = CareerTagFeatureFactory.create(tagFeaturesModule, commonUtilsApiProvider, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, navigationApiProvider);
            tagSquadDependenciesProvider = SquadTagFeatureFactory.create(tagFeaturesModule, commonUtilsApiProvider, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsApiProvider, navigationApiProvider, teamsApiProvider);
            tagMatchesDependenciesProvider = TagMatchesFeatureFactory.create(tagFeaturesModule, commonUtilsApiProvider, navigationApiProvider, analyticsCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, adsApiProvider, pageApiProvider, matchesApiProvider);
            tagTransfersDependenciesProvider = TagTransfersFactory.create(tagFeaturesModule, commonUtilsApiProvider, analyticsCoreApiProvider, settingsCoreApiProvider, transfersApiProvider, tournamentsApiProvider, adsCoreApiProvider, newsApiProvider, adsApiProvider, navigationApiProvider);
            tagsHeaderDependenciesProvider = TagsHeaderFactory.create(tagFeaturesModule, commonUtilsApiProvider, navigationApiProvider, networkCoreApiProvider, settingsCoreApiProvider, analyticsCoreApiProvider);
            // The match centre takes the database and content subscriptions, like the match header
            // below.
            matchCenterDependenciesProvider = MatchCenterFactory.create(module, settingsCoreApiProvider, networkCoreApiProvider, commonUtilsApiProvider, analyticsCoreApiProvider, navigationApiProvider, discussionsApiProvider, databaseCoreApiProvider, contentSubscriptionsApiProvider, adsApiProvider, matchesApiProvider);
            // The profile navigates inside its own flow: the inner navigation actions and the flow
            // navigator holder, beside the app's navigator.
            profileDependenciesProvider = ProfileFactory.create(module, contextProvider, networkCoreApiProvider, settingsCoreApiProvider, voteCoreApiProvider, commonUtilsApiProvider, featureCommentsApiProvider, commentsApiProvider, authCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider,
                    navigationActionsProvider, flowNavigatorHolderProvider, navigationApiProvider, complaintsCoreApiProvider, contentSubscriptionsApiProvider, languageProvider, discussionsApiProvider, countriesApiProvider, userApiProvider, subscriptionsApiProvider, adminApiProvider, settingsApiProvider);
            // Search takes no ads providers, unlike most feed screens.
            searchDependenciesProvider = SearchFactory.create(module, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, commonUtilsApiProvider, navigationApiProvider, discussionsApiProvider);
            // Uses TournamentsModule, the other module that only initialize2 receives.
            tournamentsDependenciesProvider = TournamentsFactory2.create(tournamentsModule, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, navigationApiProvider, analyticsCoreApiProvider, countriesApiProvider, discussionsApiProvider, userApiProvider, adsApiProvider, adsCoreApiProvider);
            // Each club bundle takes the user and discussions components; the club feed also pulls
            // in several content repositories.
            clubAppTeamDependenciesProvider = ClubAppTeamFactory.create(module, commonUtilsApiProvider, navigationApiProvider, analyticsCoreApiProvider, userApiProvider, discussionsApiProvider);
            clubMatchesDependenciesProvider = ClubMatchesFactory.create(module, commonUtilsApiProvider, navigationApiProvider, analyticsCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, contentSubscriptionsApiProvider, pageApiProvider, matchesApiProvider, tableApiProvider, discussionsApiProvider, userApiProvider, adsApiProvider, teamsApiProvider);
            clubFeedDependenciesProvider = ClubFeedFactory.create(module, commonUtilsApiProvider, postsApiProvider, settingsCoreApiProvider, navigationApiProvider, matchesApiProvider, newsApiProvider, mainFeedApiProvider, discussionsApiProvider, userApiProvider, adsCoreApiProvider, adsApiProvider, analyticsCoreApiProvider, complaintsCoreApiProvider, rateUsApiProvider, adminApiProvider, authCoreApiProvider);
            // The chat and chat feed bundles share the cached chats repository, so they see the
            // same chat data source.
            chatDependenciesProvider = ChatFeatureFactory.create(module, analyticsCoreApiProvider, commonUtilsApiProvider, navigationApiProvider, chatsApiProvider, userApiProvider, adsApiProvider, adminApiProvider, complaintsCoreApiProvider);
            chatFeedDependenciesProvider = ChatFeedFeatureFactory.create(module, analyticsCoreApiProvider, commonUtilsApiProvider, navigationApiProvider, chatsApiProvider, userApiProvider, adsApiProvider, discussionsApiProvider);
            blogDependenciesProvider = BlogProviderFactory.create(module, commonUtilsApiProvider, navigationApiProvider, networkCoreApiProvider, settingsCoreApiProvider, voteCoreApiProvider, complaintsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, adminApiProvider, userApiProvider);
            // Subscription screens read the business subscriptions layer, not the subscriptions
            // core.
            subscriptionDependenciesProvider = SubscriptionDependenciesFactory.create(module, subscriptionsApiProvider, commonUtilsApiProvider, navigationApiProvider, analyticsCoreApiProvider, userApiProvider);
            postEditorDependenciesProvider = PostEditorFeatureFactory.create(module, commonUtilsApiProvider, settingsCoreApiProvider, navigationApiProvider, analyticsCoreApiProvider, userApiProvider, networkCoreApiProvider);
            // The match bundles all take navigation and utils; header, home and centre also take
            // content subscriptions.
            matchMainDependenciesProvider = MatchMainFeatureFactory.create(module, discussionsApiProvider, commonUtilsApiProvider, navigationApiProvider, userApiProvider, matchesApiProvider);
            matchHeaderDependenciesProvider = MatchHeaderFeatureFactory.create(module, commonUtilsApiProvider, navigationApiProvider, networkCoreApiProvider, pageApiProvider, matchesApiProvider, databaseCoreApiProvider, contentSubscriptionsApiProvider);
            matchHomeDependenciesProvider = FeatureMatchHomeFactory.create(module, commonUtilsApiProvider, navigationApiProvider, networkCoreApiProvider, pageApiProvider, settingsCoreApiProvider, contentSubscriptionsApiProvider, adsApiProvider, adminApiProvider, complaintsCoreApiProvider, userApiProvider, authCoreApiProvider);
            matchStatisticsDependenciesProvider = MatchStatisticsFeatureFactory.create(module, commonUtilsApiProvider, navigationApiProvider, networkCoreApiProvider, adsApiProvider);
            matchTableDependenciesProvider = MatchTableFeatureFactory.create(module, commonUtilsApiProvider, navigationApiProvider, networkCoreApiProvider, settingsCoreApiProvider, matchesApiProvider, tournamentsApiProvider, adsApiProvider);
            matchBroadcastDependenciesProvider = MatchBroadcastFactory.create(module, commonUtilsApiProvider, navigationApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsApiProvider);
            matchSquadDependenciesProvider = MatchSquadFeatureFactory.create(module, commonUtilsApiProvider, navigationApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsApiProvider, teamsApiProvider);
            // Onboarding takes the auth core, settings repository and subscriptions, all from the
            // first pass.
            onboardingDependenciesProvider = OnboardingProviderFactory.create(module, commonUtilsApiProvider, navigationApiProvider, userApiProvider, analyticsCoreApiProvider, settingsApiProvider, subscriptionsApiProvider, authCoreApiProvider);
        }

        /**
         * Fills the App's two injected members and returns the same App object it was given.
         */
        private App injectApp(App app) {
            // A new map is built on each injection; it holds provider objects, so no feature
            // bundle is built at this point.
            org.talnotix.arsenal.App_MembersInjector.injectDependencies(app, dependenciesMap());
            // Since appInitializerProvider is already a DoubleCheck, the Lazy given to the App
            // resolves to the same cached initializer that any other get() would return.
            org.talnotix.arsenal.App_MembersInjector.injectAppInitializer(app, dagger.internal.DoubleCheck.lazy(appInitializerProvider));
            return app;
        }

        // Feature dependencies keyed by the type each screen looks its dependencies up by.
        private Map dependenciesMap() {
            // Maps 38 keys to 38 providers, matching the size passed to newMapBuilder. Keys are
            // classes, so a screen finds its bundle by class and then calls get() on the provider
            // it receives. For example, looking up ProfileDependencies gives
            // profileDependenciesProvider, and each get() on it builds a new profile bundle.
            return dagger.internal.MapBuilder.newMapBuilder(38).put(com.valvorix.features.content.feature_content_core.di.ContentCoreComponent.class, contentCoreDependenciesProvider)
                    .put(com.valvorix.features.content.feature_content_news.di.NewsDependencies.class, contentNewsDependenciesProvider)
                    .put(com.valvorix.features.content.feature_content_post.di.PostDependencies.class, contentPostDependenciesProvider)
                    .put(com.valvorix.features.feature_comments.di.CommentsDependencies.class, featureCommentsDependenciesProvider)
                    .put(com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies.class, feedMainDependenciesProvider)
                    .put(com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies.class, newsFeedDependenciesProvider)
                    .put(com.valvorix.features.feed.feature_feed_post.di.PostsFeedDependencies.class, postsFeedDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies.class, tagsMainDependenciesProvider)
                    .put(com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies.class, tagsMainFeedDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_table.di.TableDependencies.class, tagTableDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies.class, tagStatisticsDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_career.di.CareerDependencies.class, tagCareerDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies.class, tagSquadDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies.class, tagMatchesDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies.class, tagTransfersDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent.class, tagsHeaderDependenciesProvider)
                    .put(com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies.class, matchCenterDependenciesProvider)
                    .put(com.valvorix.feature.feature_profile.di.ProfileDependencies.class, profileDependenciesProvider)
                    .put(com.valvorix.core.core_auth.di.CoreAuthDependencies.class, authDependenciesProvider)
                    .put(com.example.feature_search.di.SearchComponentDependencies.class, searchDependenciesProvider)
                    .put(com.valvorix.features.feature_tournaments.di.TournamentsDependencies.class, tournamentsDependenciesProvider)
                    .put(com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies.class, clubAppTeamDependenciesProvider)
                    .put(com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies.class, clubMatchesDependenciesProvider)
                    .put(com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies.class, clubFeedDependenciesProvider)
                    .put(com.valvorix.feature_chat.di.ChatDependencies.class, chatDependenciesProvider)
                    .put(com.valvorix.feature_chat_feed.di.ChatFeedDependencies.class, chatFeedDependenciesProvider)
                    .put(com.valvorix.features.feature_blog.di.BlogDependencies.class, blogDependenciesProvider)
                    .put(com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies.class, subscriptionDependenciesProvider)
                    .put(com.valvorix.feature_post_editor.di.PostEditorDependencies.class, postEditorDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_main.di.MatchMainDependencies.class, matchMainDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies.class, matchHeaderDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies.class, matchHomeDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies.class, matchStatisticsDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_table.di.MatchTableDependencies.class, matchTableDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastModuleDependencies.class, matchBroadcastDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_squad.di.SquadDependencies.class, matchSquadDependenciesProvider)
                    .put(com.valvorix.features.onboarding.di.OnboardingDependencies.class, onboardingDependenciesProvider)
                    .put(com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies.class, commonMainDependenciesProvider).build();
        }

        /**
         * Public entry used by the App; the returned object from injectApp is discarded because
         * the App is filled in place.
         */
        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * The constructor wires every provider before the component can be used. initialize2
         * reads the components that initialize assigns, so initialize runs first.
         */
        private AppComponentImpl(ArsenalModule arsenalModule, FacebookModule facebookModule, LanguageModule languageModule, AppServicesModule appServicesModule, BusinessLogicModule businessLogicModule,
                DependenciesModule module, TagFeaturesModule tagFeaturesModule, TournamentsModule tournamentsModule, NavigationModule navigationModule, CiceroneModule ciceroneModule, Context context) {
            // Must run first, since it assigns the core fields that initialize2's factories
            // capture; swapping the two calls would hand those factories null providers.
            initialize(arsenalModule, facebookModule, languageModule, appServicesModule, businessLogicModule, module, navigationModule, ciceroneModule, context);
            // Completes the graph; after this line every provider field is assigned, and only then
            // can inject use the map.
            initialize2(module, tagFeaturesModule, tournamentsModule);
        }
    }
}
