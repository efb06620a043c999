package org.talnotix.arsenal.di;

import android.content.Context;

import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideAdsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideAppSettingsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideBannersRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideChatRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideClubInfoRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideMatchesRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideMediaRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideNotificationsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvidePlayersRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvidePostsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideProfileRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideStatisticsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideStoriesRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideTablesRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideTagsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideTeamsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideTransfersRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideUserBlocksRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BusinessLogicModule_ProvideUserRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.CiceroneModule;
import com.valvorix.common.common_main.di.application_modules.CiceroneModule_ProvideCiceroneFactory;
import com.valvorix.common.common_main.di.application_modules.CiceroneModule_ProvideFlowRouterFactory;
import com.valvorix.common.common_main.di.application_modules.CiceroneModule_ProvideNavigatorHolderFactory;
import com.valvorix.common.common_main.di.application_modules.CiceroneModule_ProvideRouterFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideAdsRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideAnalyticsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideAppSettingsRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideAuthDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideBannersRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideBlogDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideChatDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideChatFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideChatRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubAppTeamDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubInfoRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubMatchesDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCommentsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCompetitionsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideComplaintsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentCoreDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentNewsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentPostDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreNetworkDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreSessionDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreStorageDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreUiDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideDatabaseDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFavoritesDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedMainDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedNewsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedPostDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchBroadcastDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchCenterDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchHeaderDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchHomeDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchMainDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchSquadDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchStatisticsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchTableDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchesRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMediaRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideNotificationsRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideOnboardingDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvidePlayersRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvidePostEditorDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvidePostsRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideProfileDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideProfileRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideReactionsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideRemoteConfigDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideSearchDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideStatisticsRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideStoriesRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideSubscriptionsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTablesRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTagsRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTeamsRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTransfersRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideUserBlocksRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideUserRepositoryDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideUserSubscriptionsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.NavigationModule;
import com.valvorix.common.common_main.di.application_modules.NavigationModule_ProvideNavigationHostFactory;
import com.valvorix.common.common_main.di.application_modules.NavigationModule_ProvideNavigationScreensFactory;
import com.valvorix.common.common_main.di.application_modules.NavigationModule_ProvideScreenNavigatorFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagCareerDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagMatchesDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagSquadDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagStatisticsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagTableDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagTransfersDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagsHeaderDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagsMainDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeaturesModule_ProvideTagsMainFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TournamentsModule;
import com.valvorix.common.common_main.di.application_modules.TournamentsModule_ProvideTournamentsDependenciesFactory;

import java.util.Map;

import org.talnotix.arsenal.App;

/**
 * Entry point for the application object graph. create() returns a builder that must receive a
 * Context before build().
 */
public abstract class AppComponent {
    /**
     * Each call returns a new builder. Each component it builds has its own set of DoubleCheck
     * singletons.
     */
    public static AppComponentBase.ComponentBuilder create() {
        return new Builder();
    }

    /**
     * Holds the only required input, the application Context.
     */
    private static final class Builder implements AppComponentBase.ComponentBuilder {
        private Context context;

        /**
         * Rejects null immediately through checkNotNull, so a missing Context fails here rather
         * than during graph construction.
         */
        @Override
        public Builder setContext(Context context) {
            this.context = (Context) dagger.internal.Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Throws IllegalStateException if setContext was never called.
         */
        @Override
        public AppComponentBase build() {
            dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
            // Every module is created new for each component, so two builds never share module
            // state or singletons.
            return new AppComponentImpl(new AppModule(), new com.valvorix.common.common_main.di.application_modules.AppServicesModule(),
                    new BusinessLogicModule(), new DependenciesModule(), new TagFeaturesModule(), new TournamentsModule(), new NavigationModule(), new CiceroneModule(), new LanguageModule(), new RemoteSettingsFactory(), context);
        }
    }

    /**
     * Holds one provider field per binding. DoubleCheck-wrapped fields give one instance per
     * component, and the rest run their module method on every get().
     */
    private static final class AppComponentImpl extends AppComponentBase {
        private javax.inject.Provider navigationHostProvider;
        private javax.inject.Provider playersRepositoryProvider;
        private javax.inject.Provider navigationScreensProvider;
        private javax.inject.Provider tagsMainFeedDependenciesProvider;
        private javax.inject.Provider appScreensProvider;
        private javax.inject.Provider tablesRepositoryDependenciesProvider;
        private javax.inject.Provider screenNavigatorProvider;
        private javax.inject.Provider tablesRepositoryProvider;
        private javax.inject.Provider remoteSettingsProvider;
        private javax.inject.Provider tagTableDependenciesProvider;
        private javax.inject.Provider adsRepositoryDependenciesProvider;
        private javax.inject.Provider tagStatisticsDependenciesProvider;
        private javax.inject.Provider adsRepositoryProvider;
        private javax.inject.Provider tagCareerDependenciesProvider;
        private javax.inject.Provider ciceroneProvider;
        private javax.inject.Provider tagSquadDependenciesProvider;
        private javax.inject.Provider routerProvider;
        private javax.inject.Provider tagMatchesDependenciesProvider;
        private javax.inject.Provider flowRouterProvider;
        private javax.inject.Provider matchCenterDependenciesProvider;
        private javax.inject.Provider authDependenciesProvider;
        private javax.inject.Provider profileRepositoryDependenciesProvider;
        private javax.inject.Provider authApiProvider;
        private javax.inject.Provider profileRepositoryProvider;
        private javax.inject.Provider notificationsRepositoryDependenciesProvider;
        private javax.inject.Provider navigatorHolderProvider;
        private javax.inject.Provider notificationsRepositoryProvider;
        private javax.inject.Provider competitionsDependenciesProvider;
        private javax.inject.Provider commonMainDependenciesProvider;
        private javax.inject.Provider competitionsApiProvider;
        private javax.inject.Provider contentCoreDependenciesProvider;
        private javax.inject.Provider profileDependenciesProvider;
        private javax.inject.Provider contentCoreApiProvider;
        private javax.inject.Provider searchDependenciesProvider;
        private javax.inject.Provider reactionsDependenciesProvider;
        private javax.inject.Provider tagsHeaderDependenciesProvider;
        private javax.inject.Provider reactionsApiProvider;
        private javax.inject.Provider tournamentsDependenciesProvider;
        private javax.inject.Provider complaintsDependenciesProvider;
        private javax.inject.Provider mediaRepositoryDependenciesProvider;
        private javax.inject.Provider complaintsApiProvider;
        private javax.inject.Provider mediaRepositoryProvider;
        private javax.inject.Provider userBlocksRepositoryDependenciesProvider;
        private javax.inject.Provider tagTransfersDependenciesProvider;
        private javax.inject.Provider userBlocksRepositoryProvider;
        private javax.inject.Provider clubAppTeamDependenciesProvider;
        private javax.inject.Provider commentsDependenciesProvider;
        private javax.inject.Provider clubMatchesDependenciesProvider;
        private javax.inject.Provider commentsApiProvider;
        private javax.inject.Provider clubInfoRepositoryDependenciesProvider;
        private javax.inject.Provider contentNewsDependenciesProvider;
        private javax.inject.Provider clubInfoRepositoryProvider;
        private javax.inject.Provider favoritesDependenciesProvider;
        private javax.inject.Provider storiesRepositoryDependenciesProvider;
        private javax.inject.Provider favoritesApiProvider;
        private javax.inject.Provider storiesRepositoryProvider;
        private javax.inject.Provider postsRepositoryDependenciesProvider;
        private javax.inject.Provider clubFeedDependenciesProvider;
        private javax.inject.Provider contextProvider;
        private javax.inject.Provider postsRepositoryProvider;
        private javax.inject.Provider chatRepositoryDependenciesProvider;
        private javax.inject.Provider buildTypeProvider;
        private javax.inject.Provider contentPostDependenciesProvider;
        private javax.inject.Provider chatRepositoryProvider;
        private javax.inject.Provider deviceIdProvider;
        private javax.inject.Provider userSubscriptionsDependenciesProvider;
        private javax.inject.Provider chatDependenciesProvider;
        private javax.inject.Provider appFlavorProvider;
        private javax.inject.Provider userSubscriptionsApiProvider;
        private javax.inject.Provider chatFeedDependenciesProvider;
        private javax.inject.Provider coreNetworkDependenciesProvider;
        private javax.inject.Provider bannersRepositoryDependenciesProvider;
        private javax.inject.Provider blogDependenciesProvider;
        private javax.inject.Provider coreNetworkApiProvider;
        private javax.inject.Provider bannersRepositoryProvider;
        private javax.inject.Provider subscriptionsDependenciesProvider;
        private javax.inject.Provider languageProvider;
        private javax.inject.Provider databaseDependenciesProvider;
        private javax.inject.Provider postEditorDependenciesProvider;
        private javax.inject.Provider coreStorageDependenciesProvider;
        private javax.inject.Provider databaseApiProvider;
        private javax.inject.Provider matchMainDependenciesProvider;
        private javax.inject.Provider coreStorageApiProvider;
        private javax.inject.Provider matchesRepositoryDependenciesProvider;
        private javax.inject.Provider matchHeaderDependenciesProvider;
        private javax.inject.Provider appInfoProvider;
        private javax.inject.Provider matchesRepositoryProvider;
        private javax.inject.Provider matchHomeDependenciesProvider;
        private javax.inject.Provider coreSessionDependenciesProvider;
        private javax.inject.Provider feedMainDependenciesProvider;
        private javax.inject.Provider matchStatisticsDependenciesProvider;
        private javax.inject.Provider coreSessionApiProvider;
        private javax.inject.Provider feedNewsDependenciesProvider;
        private javax.inject.Provider matchTableDependenciesProvider;
        private javax.inject.Provider dispatchersProvider;
        private javax.inject.Provider feedPostDependenciesProvider;
        private javax.inject.Provider matchBroadcastDependenciesProvider;
        private javax.inject.Provider userRepositoryDependenciesProvider;
        private javax.inject.Provider tagsRepositoryDependenciesProvider;
        private javax.inject.Provider matchSquadDependenciesProvider;
        private javax.inject.Provider userRepositoryProvider;
        private javax.inject.Provider tagsRepositoryProvider;
        private javax.inject.Provider onboardingDependenciesProvider;
        private javax.inject.Provider remoteConfigDependenciesProvider;
        private javax.inject.Provider tagsMainDependenciesProvider;
        private javax.inject.Provider startupTaskProvider;
        private javax.inject.Provider remoteConfigApiProvider;
        private javax.inject.Provider transfersRepositoryDependenciesProvider;
        private javax.inject.Provider appInitializerProvider;
        private javax.inject.Provider appSettingsRepositoryDependenciesProvider;
        private javax.inject.Provider transfersRepositoryProvider;
        private javax.inject.Provider appSettingsRepositoryProvider;
        private javax.inject.Provider statisticsRepositoryDependenciesProvider;
        private javax.inject.Provider analyticsDependenciesProvider;
        private javax.inject.Provider statisticsRepositoryProvider;
        private javax.inject.Provider analyticsApiProvider;
        private javax.inject.Provider teamsRepositoryDependenciesProvider;
        private javax.inject.Provider coreUiDependenciesProvider;
        private javax.inject.Provider teamsRepositoryProvider;
        private javax.inject.Provider coreUiApiProvider;
        private javax.inject.Provider playersRepositoryDependenciesProvider;
        private final AppComponentImpl appComponentImpl = this;

        private void initialize(AppModule appModule, com.valvorix.common.common_main.di.application_modules.AppServicesModule appServicesModule, BusinessLogicModule businessLogicModule,
                DependenciesModule module, TagFeaturesModule tagFeaturesModule, TournamentsModule tournamentsModule, NavigationModule navigationModule, CiceroneModule ciceroneModule, LanguageModule languageModule, RemoteSettingsFactory remoteSettingsFactory, Context context) {
            // The Context becomes a constant provider, and every get() returns the same object
            // passed to the builder.
            contextProvider = dagger.internal.InstanceFactory.create(context);
            // The build type and device id are unscoped. The device id provider reads the Context
            // on each get().
            buildTypeProvider = AppModule_ProvideBuildTypeFactory.create(appModule);
            deviceIdProvider = AppModule_ProvideDeviceIdFactory.create(appModule, contextProvider);
            // The cast only narrows the declared type of the just-created factory. The same object
            // is also stored in appFlavorProvider, so both names give the same flavor value.
            AppModule_ProvideAppFlavorFactory appFlavorFactory = (AppModule_ProvideAppFlavorFactory) (appFlavorProvider = AppModule_ProvideAppFlavorFactory.create(appModule));
            // Wrapping in DoubleCheck makes the network API a per-component singleton. Its
            // dependencies provider is unscoped, but it is only asked for a value when this
            // singleton is first built, so in practice it is built once. Nearly every later
            // provider takes coreNetworkApiProvider, so it has to be assigned first.
            this.coreNetworkApiProvider = dagger.internal.DoubleCheck.provider(com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideCoreNetworkApiFactory.create(appServicesModule,
                    coreNetworkDependenciesProvider = DependenciesModule_ProvideCoreNetworkDependenciesFactory.create(module, contextProvider, buildTypeProvider, deviceIdProvider, appFlavorFactory)));
            // The language is a per-component singleton. The local alias lets the storage
            // dependencies below take it directly.
            javax.inject.Provider language = languageProvider = dagger.internal.DoubleCheck.provider(LanguageModule_ProvideLanguageFactory.create(languageModule));
            // The storage API singleton takes the network API provider, so this line must follow
            // the one above. The language provider is passed in as the local alias of the
            // languageProvider field.
            this.coreStorageApiProvider = dagger.internal.DoubleCheck.provider(com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideCoreStorageApiFactory.create(appServicesModule,
                    coreStorageDependenciesProvider = DependenciesModule_ProvideCoreStorageDependenciesFactory.create(module, contextProvider, language, this.coreNetworkApiProvider)));
            AppModule_ProvideAppInfoFactory appInfoFactory = (AppModule_ProvideAppInfoFactory) (appInfoProvider = AppModule_ProvideAppInfoFactory.create(appModule));
            // Both the session dependencies and the session API are wrapped in DoubleCheck. One
            // dependencies object and one API object therefore exist per component. Storage and
            // network must already be assigned.
            this.coreSessionApiProvider = dagger.internal.DoubleCheck.provider(com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideCoreSessionApiFactory.create(appServicesModule,
                    coreSessionDependenciesProvider = dagger.internal.DoubleCheck.provider(DependenciesModule_ProvideCoreSessionDependenciesFactory.create(module, this.coreStorageApiProvider, appInfoFactory, contextProvider, this.coreNetworkApiProvider))));
            // The dispatchers provider is unscoped and needs no other bindings, so it can be
            // created anywhere before its first consumer.
            dispatchersProvider = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideDispatchersFactory.create(appServicesModule);
            // The user repository is unscoped at the provider level. Each get() asks the module
            // for a repository again, and this provider keeps no cached value.
            BusinessLogicModule_ProvideUserRepositoryFactory userRepositoryFactory = (BusinessLogicModule_ProvideUserRepositoryFactory) (userRepositoryProvider = BusinessLogicModule_ProvideUserRepositoryFactory.create(businessLogicModule, userRepositoryDependenciesProvider = DependenciesModule_ProvideUserRepositoryDependenciesFactory.create(module, this.coreSessionApiProvider, this.coreNetworkApiProvider, this.coreStorageApiProvider)));
            // The remote config API, its dependencies and the app settings repository are all
            // unscoped providers. Each get() on appSettingsRepositoryProvider runs the module
            // method again, and that run reaches remoteConfigApiProvider. The user repository
            // factory must already be assigned, because remote config dependencies take it.
            BusinessLogicModule_ProvideAppSettingsRepositoryFactory appSettingsRepositoryFactory = (BusinessLogicModule_ProvideAppSettingsRepositoryFactory) (appSettingsRepositoryProvider = BusinessLogicModule_ProvideAppSettingsRepositoryFactory.create(businessLogicModule,
                    appSettingsRepositoryDependenciesProvider = DependenciesModule_ProvideAppSettingsRepositoryDependenciesFactory.create(module,
                    remoteConfigApiProvider = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideRemoteConfigApiFactory.create(appServicesModule,
                    remoteConfigDependenciesProvider = DependenciesModule_ProvideRemoteConfigDependenciesFactory.create(module, this.coreNetworkApiProvider, dispatchersProvider, this.coreStorageApiProvider, userRepositoryFactory)), this.coreNetworkApiProvider, userRepositoryProvider, this.coreStorageApiProvider)));
            // The analytics API is unscoped, so the provider itself caches no instance. Its
            // dependencies take the app settings repository factory from the step above.
            analyticsApiProvider = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideAnalyticsApiFactory.create(appServicesModule,
                    analyticsDependenciesProvider = DependenciesModule_ProvideAnalyticsDependenciesFactory.create(module, contextProvider, this.coreStorageApiProvider, dispatchersProvider, this.coreNetworkApiProvider, appSettingsRepositoryFactory));
            // The UI dependencies are scoped with DoubleCheck, but the UI API built from them is
            // not. Each get() on coreUiApiProvider runs the module method again with the same
            // dependencies object.
            coreUiApiProvider = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideCoreUiApiFactory.create(appServicesModule,
                    coreUiDependenciesProvider = dagger.internal.DoubleCheck.provider(DependenciesModule_ProvideCoreUiDependenciesFactory.create(module, this.coreNetworkApiProvider, contextProvider, this.coreStorageApiProvider)));
            // The navigation host and navigation screens are singletons that take no other
            // bindings.
            navigationHostProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvideNavigationHostFactory.create(navigationModule));
            navigationScreensProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvideNavigationScreensFactory.create(navigationModule));
            // App screens is a per-component singleton. It is kept in a local so the screen
            // navigator below can take it while the field is also set.
            javax.inject.Provider appScreens = appScreensProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAppScreensFactory.create(appModule));
            // The screen navigator combines the navigation screens and the app screens. Both are
            // singletons, so the navigator sees the same instances that other consumers of those
            // providers get.
            screenNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvideScreenNavigatorFactory.create(navigationModule, navigationScreensProvider, appScreens));
            // Remote settings are built once per component from the application Context.
            remoteSettingsProvider = dagger.internal.DoubleCheck.provider(RemoteSettingsFactory_ProvideRemoteSettingsFactory.create(remoteSettingsFactory, contextProvider));
            // The ads repository is unscoped and needs analyticsApiProvider, so it must come after
            // the analytics step.
            adsRepositoryProvider = BusinessLogicModule_ProvideAdsRepositoryFactory.create(businessLogicModule, adsRepositoryDependenciesProvider = DependenciesModule_ProvideAdsRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, analyticsApiProvider, this.coreStorageApiProvider, contextProvider));
            // The cicerone, router and flow router are all singletons, assigned inside one
            // expression from the inside out. The flow router wraps the router, which wraps the
            // cicerone. The field ciceroneProvider is set here and reused for the navigator holder
            // further down.
            javax.inject.Provider flowRouter = flowRouterProvider = dagger.internal.DoubleCheck.provider(CiceroneModule_ProvideFlowRouterFactory.create(ciceroneModule,
                    routerProvider = dagger.internal.DoubleCheck.provider(CiceroneModule_ProvideRouterFactory.create(ciceroneModule, ciceroneProvider = dagger.internal.DoubleCheck.provider(CiceroneModule_ProvideCiceroneFactory.create(ciceroneModule))))));
            // The auth dependencies take the flow router, the screen navigator and the app
            // settings repository, so all three must be assigned above. The auth API itself is
            // unscoped.
            authApiProvider = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideAuthApiFactory.create(appServicesModule,
                    authDependenciesProvider = dagger.internal.DoubleCheck.provider(DependenciesModule_ProvideAuthDependenciesFactory.create(module, this.coreStorageApiProvider, this.coreSessionApiProvider, this.coreNetworkApiProvider, coreUiApiProvider, flowRouter, userRepositoryProvider, screenNavigatorProvider, contextProvider, appSettingsRepositoryProvider)));
            BusinessLogicModule_ProvideNotificationsRepositoryFactory notificationsRepositoryFactory;
            // The notifications repository factory is kept in a local because the common-main
            // dependencies below take it by that type.
            notificationsRepositoryProvider = notificationsRepositoryFactory = BusinessLogicModule_ProvideNotificationsRepositoryFactory.create(businessLogicModule, notificationsRepositoryDependenciesProvider = DependenciesModule_ProvideNotificationsRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider));
            // The common-main dependencies are a singleton that captures about twenty providers.
            // Every argument must be non-null at this point, so this line has to stay after
            // notifications, auth, ads, remote settings and the navigation providers.
            javax.inject.Provider commonMainDependencies = commonMainDependenciesProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideCommonMainDependenciesFactory.create(appModule, contextProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, this.coreNetworkApiProvider, dispatchersProvider, analyticsApiProvider, coreUiApiProvider, navigationHostProvider, screenNavigatorProvider,
                    appScreensProvider, languageProvider, remoteSettingsProvider, appInfoProvider, adsRepositoryProvider, appSettingsRepositoryProvider, authApiProvider, userRepositoryProvider, notificationsRepositoryFactory));
            // The content-core dependencies take the common-main dependencies provider, so the
            // step above must come first.
            contentCoreApiProvider = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideContentCoreApiFactory.create(appServicesModule, contentCoreDependenciesProvider = DependenciesModule_ProvideContentCoreDependenciesFactory.create(module, this.coreNetworkApiProvider, commonMainDependencies, coreUiApiProvider, screenNavigatorProvider));
            // Reactions and complaints APIs are per-component singletons. Everything that receives
            // these providers shares one instance of each.
            reactionsApiProvider = dagger.internal.DoubleCheck.provider(com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideReactionsApiFactory.create(appServicesModule,
                    reactionsDependenciesProvider = DependenciesModule_ProvideReactionsDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider)));
            // Complaints are set up in the same way as reactions. Both are needed before the
            // comments dependencies below.
            complaintsApiProvider = dagger.internal.DoubleCheck.provider(com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideComplaintsApiFactory.create(appServicesModule,
                    complaintsDependenciesProvider = DependenciesModule_ProvideComplaintsDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider)));
            // The user blocks repository factory is kept in a local for the comments dependencies
            // on the next line. The field holds the same object for later consumers.
            BusinessLogicModule_ProvideUserBlocksRepositoryFactory userBlocksRepositoryFactory = (BusinessLogicModule_ProvideUserBlocksRepositoryFactory) (userBlocksRepositoryProvider = BusinessLogicModule_ProvideUserBlocksRepositoryFactory.create(businessLogicModule, userBlocksRepositoryDependenciesProvider = DependenciesModule_ProvideUserBlocksRepositoryDependenciesFactory.create(module, this.coreSessionApiProvider, this.coreNetworkApiProvider)));
            com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideCommentsApiFactory commentsApiFactory = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideCommentsApiFactory.create(appServicesModule,
                    commentsDependenciesProvider = DependenciesModule_ProvideCommentsDependenciesFactory.create(module, this.coreSessionApiProvider, this.coreStorageApiProvider, reactionsApiProvider, complaintsApiProvider, this.coreNetworkApiProvider, analyticsApiProvider, coreUiApiProvider, screenNavigatorProvider, adsRepositoryProvider, userRepositoryProvider, userBlocksRepositoryFactory));
            // The field is assigned only after the factory is built. Code between here and the
            // comments factory must use the local commentsApiFactory, not this field.
            commentsApiProvider = commentsApiFactory;
            // commentsApiFactory fills two parameter slots. The comments API provider is not
            // wrapped in DoubleCheck, so each slot gets its own instance whenever it calls get().
            contentNewsDependenciesProvider = DependenciesModule_ProvideContentNewsDependenciesFactory.create(module, contentCoreApiProvider, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, analyticsApiProvider, coreUiApiProvider, commentsApiFactory, commentsApiFactory, reactionsApiProvider, complaintsApiProvider, screenNavigatorProvider, adsRepositoryProvider, userRepositoryProvider, userBlocksRepositoryProvider);
            // The favorites API is unscoped. The field is assigned through this. because a local
            // of the same name is declared a few lines below.
            this.favoritesApiProvider = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideFavoritesApiFactory.create(appServicesModule,
                    favoritesDependenciesProvider = DependenciesModule_ProvideFavoritesDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider));
            BusinessLogicModule_ProvidePostsRepositoryFactory postsRepositoryFactory;
            // The posts repository factory is kept in a local for the post-dependencies factory.
            // Feed factories later read the field, which is the same object.
            postsRepositoryProvider = postsRepositoryFactory = BusinessLogicModule_ProvidePostsRepositoryFactory.create(businessLogicModule, postsRepositoryDependenciesProvider = DependenciesModule_ProvidePostsRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider));
            javax.inject.Provider reactionsApi = reactionsApiProvider;
            javax.inject.Provider contentCoreApi = contentCoreApiProvider;
            // This local shadows the favoritesApiProvider field for the rest of initialize, and
            // the next three locals do the same for the core API fields. Lines below that must
            // reach the field write this. explicitly. Both names point to the same provider here,
            // but a reassignment of one would not update the other.
            javax.inject.Provider favoritesApiProvider = this.favoritesApiProvider;
            javax.inject.Provider coreNetworkApiProvider = this.coreNetworkApiProvider;
            javax.inject.Provider coreSessionApiProvider = this.coreSessionApiProvider;
            javax.inject.Provider coreStorageApiProvider = this.coreStorageApiProvider;
            javax.inject.Provider complaintsApi = complaintsApiProvider;
            javax.inject.Provider commentsApi;
            // commentsApi and commentsApiCopy both hold the commentsApiProvider field set above,
            // so that assignment must stay before this line. The post-dependencies factory
            // receives the same provider in two parameter slots.
            javax.inject.Provider commentsApiCopy = commentsApi = commentsApiProvider;
            contentPostDependenciesProvider = DependenciesModule_ProvideContentPostDependenciesFactory.create(module, reactionsApi, contentCoreApi, favoritesApiProvider, coreNetworkApiProvider, coreSessionApiProvider, coreStorageApiProvider, complaintsApi, commentsApi, commentsApiCopy, analyticsApiProvider, coreUiApiProvider, screenNavigatorProvider, postsRepositoryFactory, adsRepositoryProvider, userRepositoryProvider, userBlocksRepositoryProvider);
            // User subscriptions are unscoped. They must be set up before the feed, match center,
            // profile and club factories that take them.
            userSubscriptionsApiProvider = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideUserSubscriptionsApiFactory.create(appServicesModule,
                    userSubscriptionsDependenciesProvider = DependenciesModule_ProvideUserSubscriptionsDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider));
            // The banners repository needs the UI API, so it must come after that step.
            bannersRepositoryProvider = BusinessLogicModule_ProvideBannersRepositoryFactory.create(businessLogicModule, bannersRepositoryDependenciesProvider = DependenciesModule_ProvideBannersRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, coreUiApiProvider));
            // The database API is a per-component singleton built from the Context. The local
            // alias is passed to the matches repository dependencies on the next line.
            javax.inject.Provider databaseApi = databaseApiProvider = dagger.internal.DoubleCheck.provider(com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideDatabaseApiFactory.create(appServicesModule,
                    databaseDependenciesProvider = DependenciesModule_ProvideDatabaseDependenciesFactory.create(module, contextProvider)));
            // The matches repository is unscoped. The database API it receives is the singleton
            // above, so every repository instance shares one database API.
            BusinessLogicModule_ProvideMatchesRepositoryFactory matchesRepositoryFactory = (BusinessLogicModule_ProvideMatchesRepositoryFactory) (matchesRepositoryProvider = BusinessLogicModule_ProvideMatchesRepositoryFactory.create(businessLogicModule, matchesRepositoryDependenciesProvider = DependenciesModule_ProvideMatchesRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider, databaseApi)));
            // The feed-main dependencies take the matches repository through its local factory
            // reference. That requires the matches step above.
            feedMainDependenciesProvider = DependenciesModule_ProvideFeedMainDependenciesFactory.create(module, this.coreSessionApiProvider, this.coreNetworkApiProvider, this.coreStorageApiProvider, analyticsApiProvider, coreUiApiProvider, complaintsApiProvider, screenNavigatorProvider, userSubscriptionsApiProvider, postsRepositoryProvider, userRepositoryProvider, bannersRepositoryProvider, adsRepositoryProvider, matchesRepositoryFactory, userBlocksRepositoryProvider, authApiProvider);
            feedNewsDependenciesProvider = DependenciesModule_ProvideFeedNewsDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, analyticsApiProvider, coreUiApiProvider, screenNavigatorProvider, postsRepositoryProvider, userRepositoryProvider, userSubscriptionsApiProvider);
            feedPostDependenciesProvider = DependenciesModule_ProvideFeedPostDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, analyticsApiProvider, coreUiApiProvider, complaintsApiProvider, screenNavigatorProvider, userSubscriptionsApiProvider, reactionsApiProvider, userBlocksRepositoryProvider, userRepositoryProvider, authApiProvider);
            // The tags repository factory is held in a local for the tags-main dependencies. The
            // field is used by the match, club and tag-matches factories later on.
            BusinessLogicModule_ProvideTagsRepositoryFactory tagsRepositoryFactory = (BusinessLogicModule_ProvideTagsRepositoryFactory) (tagsRepositoryProvider = BusinessLogicModule_ProvideTagsRepositoryFactory.create(businessLogicModule, tagsRepositoryDependenciesProvider = DependenciesModule_ProvideTagsRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider)));
            // Tags-main takes the tags repository factory from the line above, along with the
            // screen navigator.
            tagsMainDependenciesProvider = TagFeaturesModule_ProvideTagsMainDependenciesFactory.create(tagFeaturesModule, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, tagsRepositoryFactory, screenNavigatorProvider);
            transfersRepositoryProvider = BusinessLogicModule_ProvideTransfersRepositoryFactory.create(businessLogicModule, transfersRepositoryDependenciesProvider = DependenciesModule_ProvideTransfersRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider));
            statisticsRepositoryProvider = BusinessLogicModule_ProvideStatisticsRepositoryFactory.create(businessLogicModule, statisticsRepositoryDependenciesProvider = DependenciesModule_ProvideStatisticsRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider));
            teamsRepositoryProvider = BusinessLogicModule_ProvideTeamsRepositoryFactory.create(businessLogicModule, teamsRepositoryDependenciesProvider = DependenciesModule_ProvideTeamsRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider));
            BusinessLogicModule_ProvidePlayersRepositoryFactory playersRepositoryFactory;
            // The players repository must be assigned before the tags-main-feed and tag-statistics
            // dependencies that take it.
            playersRepositoryProvider = playersRepositoryFactory = BusinessLogicModule_ProvidePlayersRepositoryFactory.create(businessLogicModule, playersRepositoryDependenciesProvider = DependenciesModule_ProvidePlayersRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider));
            tagsMainFeedDependenciesProvider = TagFeaturesModule_ProvideTagsMainFeedDependenciesFactory.create(tagFeaturesModule, reactionsApiProvider, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, dispatchersProvider, coreUiApiProvider, analyticsApiProvider, complaintsApiProvider, screenNavigatorProvider, transfersRepositoryProvider, statisticsRepositoryProvider, matchesRepositoryProvider, adsRepositoryProvider, teamsRepositoryProvider, userBlocksRepositoryProvider, userRepositoryProvider, playersRepositoryFactory);
            // The tables repository is held in a local for the tag-table dependencies. Club
            // matches reads the field instead, and both refer to the same object.
            BusinessLogicModule_ProvideTablesRepositoryFactory tablesRepositoryFactory = (BusinessLogicModule_ProvideTablesRepositoryFactory) (tablesRepositoryProvider = BusinessLogicModule_ProvideTablesRepositoryFactory.create(businessLogicModule, tablesRepositoryDependenciesProvider = DependenciesModule_ProvideTablesRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider)));
            tagTableDependenciesProvider = TagFeaturesModule_ProvideTagTableDependenciesFactory.create(tagFeaturesModule, this.coreNetworkApiProvider, coreUiApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, screenNavigatorProvider, adsRepositoryProvider, tablesRepositoryFactory, teamsRepositoryProvider, matchesRepositoryProvider, statisticsRepositoryProvider);
            tagStatisticsDependenciesProvider = TagFeaturesModule_ProvideTagStatisticsDependenciesFactory.create(tagFeaturesModule, this.coreNetworkApiProvider, coreUiApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider, analyticsApiProvider, screenNavigatorProvider, teamsRepositoryProvider, statisticsRepositoryProvider, playersRepositoryProvider);
            tagCareerDependenciesProvider = TagFeaturesModule_ProvideTagCareerDependenciesFactory.create(tagFeaturesModule, this.coreNetworkApiProvider, coreUiApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, analyticsApiProvider, screenNavigatorProvider);
            tagSquadDependenciesProvider = TagFeaturesModule_ProvideTagSquadDependenciesFactory.create(tagFeaturesModule, this.coreNetworkApiProvider, coreUiApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, adsRepositoryProvider, screenNavigatorProvider, teamsRepositoryProvider);
            tagMatchesDependenciesProvider = TagFeaturesModule_ProvideTagMatchesDependenciesFactory.create(tagFeaturesModule, this.coreNetworkApiProvider, screenNavigatorProvider, coreUiApiProvider, this.coreStorageApiProvider, analyticsApiProvider, adsRepositoryProvider, tagsRepositoryProvider, matchesRepositoryProvider);
            // this. is required on favoritesApiProvider and the core API fields. Inside initialize
            // the bare names resolve to the locals declared above.
            matchCenterDependenciesProvider = DependenciesModule_ProvideMatchCenterDependenciesFactory.create(module, this.coreStorageApiProvider, this.coreSessionApiProvider, this.coreNetworkApiProvider, coreUiApiProvider, screenNavigatorProvider, userSubscriptionsApiProvider, databaseApiProvider, this.favoritesApiProvider, adsRepositoryProvider, matchesRepositoryProvider);
            profileRepositoryProvider = BusinessLogicModule_ProvideProfileRepositoryFactory.create(businessLogicModule, profileRepositoryDependenciesProvider = DependenciesModule_ProvideProfileRepositoryDependenciesFactory.create(module, this.coreSessionApiProvider, this.coreNetworkApiProvider, this.coreStorageApiProvider));
            // The navigator holder comes from the same cicerone singleton as the router.
            // Navigation commands sent through the router therefore reach whatever navigator is
            // set on this holder.
            navigatorHolderProvider = dagger.internal.DoubleCheck.provider(CiceroneModule_ProvideNavigatorHolderFactory.create(ciceroneModule, ciceroneProvider));
            com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideCompetitionsApiFactory competitionsApiFactory;
            // The competitions API factory is kept in a local for the profile dependencies. The
            // tournaments dependencies read the field, which holds the same object.
            competitionsApiProvider = competitionsApiFactory = com.valvorix.common.common_main.di.application_modules.AppServicesModule_ProvideCompetitionsApiFactory.create(appServicesModule,
                    competitionsDependenciesProvider = DependenciesModule_ProvideCompetitionsDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider));
            // The profile dependencies take the flow router and the navigator holder in addition
            // to the screen navigator. Both cicerone providers must be assigned above this line.
            profileDependenciesProvider = DependenciesModule_ProvideProfileDependenciesFactory.create(module, contextProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, reactionsApiProvider, this.coreNetworkApiProvider, commentsApiProvider, profileRepositoryProvider, authApiProvider, analyticsApiProvider, coreUiApiProvider, flowRouterProvider, navigatorHolderProvider, screenNavigatorProvider, complaintsApiProvider, this.favoritesApiProvider, languageProvider,
                    userSubscriptionsApiProvider, competitionsApiFactory, userRepositoryProvider, appSettingsRepositoryProvider, userBlocksRepositoryProvider, notificationsRepositoryProvider);
            searchDependenciesProvider = DependenciesModule_ProvideSearchDependenciesFactory.create(module, coreUiApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, this.coreNetworkApiProvider, screenNavigatorProvider, userSubscriptionsApiProvider);
            tagsHeaderDependenciesProvider = TagFeaturesModule_ProvideTagsHeaderDependenciesFactory.create(tagFeaturesModule, this.coreNetworkApiProvider, screenNavigatorProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, coreUiApiProvider);
            tournamentsDependenciesProvider = TournamentsModule_ProvideTournamentsDependenciesFactory.create(tournamentsModule, this.coreNetworkApiProvider, this.coreSessionApiProvider, this.coreStorageApiProvider, screenNavigatorProvider, coreUiApiProvider, competitionsApiProvider, userSubscriptionsApiProvider, userRepositoryProvider, adsRepositoryProvider, analyticsApiProvider);
            // The media repository factory is held in a local for the tag-transfers dependencies.
            // The club feed in initialize2 reads the field.
            BusinessLogicModule_ProvideMediaRepositoryFactory mediaRepositoryFactory = (BusinessLogicModule_ProvideMediaRepositoryFactory) (mediaRepositoryProvider = BusinessLogicModule_ProvideMediaRepositoryFactory.create(businessLogicModule, mediaRepositoryDependenciesProvider = DependenciesModule_ProvideMediaRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider)));
            tagTransfersDependenciesProvider = TagFeaturesModule_ProvideTagTransfersDependenciesFactory.create(tagFeaturesModule, this.coreNetworkApiProvider, coreUiApiProvider, this.coreStorageApiProvider, transfersRepositoryProvider, statisticsRepositoryProvider, analyticsApiProvider, mediaRepositoryFactory, adsRepositoryProvider, screenNavigatorProvider);
            // The club app team needs only network, navigation, UI, user repository and user
            // subscriptions, all assigned earlier.
            clubAppTeamDependenciesProvider = DependenciesModule_ProvideClubAppTeamDependenciesFactory.create(module, this.coreNetworkApiProvider, screenNavigatorProvider, coreUiApiProvider, userRepositoryProvider, userSubscriptionsApiProvider);
            clubMatchesDependenciesProvider = DependenciesModule_ProvideClubMatchesDependenciesFactory.create(module, this.coreNetworkApiProvider, screenNavigatorProvider, coreUiApiProvider, this.coreStorageApiProvider, analyticsApiProvider, this.favoritesApiProvider, tagsRepositoryProvider, matchesRepositoryProvider, tablesRepositoryProvider, userSubscriptionsApiProvider, userRepositoryProvider, adsRepositoryProvider, teamsRepositoryProvider);
            // This is the last assignment in initialize. Its value is consumed by the first line
            // of initialize2.
            clubInfoRepositoryDependenciesProvider = DependenciesModule_ProvideClubInfoRepositoryDependenciesFactory.create(module, this.coreNetworkApiProvider, this.coreStorageApiProvider, this.coreSessionApiProvider);
        }

        /**
         * This method continues provider setup. It takes the same modules as initialize, but most
         * of its inputs come from fields assigned there.
         */
        private void initialize2(AppModule appModule, com.valvorix.common.common_main.di.application_modules.AppServicesModule appServicesModule, BusinessLogicModule businessLogicModule,
                DependenciesModule module, TagFeaturesModule tagFeaturesModule, TournamentsModule tournamentsModule, NavigationModule navigationModule, CiceroneModule ciceroneModule, LanguageModule languageModule, RemoteSettingsFactory remoteSettingsFactory, Context context) {
            // This reads the field assigned on the last line of initialize. Any provider that
            // initialize2 consumes has to be assigned somewhere in initialize, or earlier in this
            // method, before this point.
            clubInfoRepositoryProvider = BusinessLogicModule_ProvideClubInfoRepositoryFactory.create(businessLogicModule, clubInfoRepositoryDependenciesProvider);
            BusinessLogicModule_ProvideStoriesRepositoryFactory storiesRepositoryFactory;
            // The stories repository is unscoped. The local is passed to the club feed
            // dependencies on the next line.
            storiesRepositoryProvider = storiesRepositoryFactory = BusinessLogicModule_ProvideStoriesRepositoryFactory.create(businessLogicModule, storiesRepositoryDependenciesProvider = DependenciesModule_ProvideStoriesRepositoryDependenciesFactory.create(module, coreNetworkApiProvider, coreStorageApiProvider, coreSessionApiProvider));
            // The club feed takes the club info repository, the media repository, the banners
            // repository and the stories repository. All four must be assigned before this line.
            clubFeedDependenciesProvider = DependenciesModule_ProvideClubFeedDependenciesFactory.create(module, coreNetworkApiProvider, clubInfoRepositoryProvider, coreStorageApiProvider, screenNavigatorProvider, matchesRepositoryProvider, mediaRepositoryProvider, storiesRepositoryFactory, userSubscriptionsApiProvider, userRepositoryProvider, analyticsApiProvider, adsRepositoryProvider, coreUiApiProvider, complaintsApiProvider, bannersRepositoryProvider, userBlocksRepositoryProvider, authApiProvider);
            // The chat repository factory is kept in a local for the chat dependencies. Chat feed
            // reads the same object through the field.
            BusinessLogicModule_ProvideChatRepositoryFactory chatRepositoryFactory = (BusinessLogicModule_ProvideChatRepositoryFactory) (chatRepositoryProvider = BusinessLogicModule_ProvideChatRepositoryFactory.create(businessLogicModule, chatRepositoryDependenciesProvider = DependenciesModule_ProvideChatRepositoryDependenciesFactory.create(module, coreNetworkApiProvider, coreSessionApiProvider)));
            chatDependenciesProvider = DependenciesModule_ProvideChatDependenciesFactory.create(module, coreUiApiProvider, coreNetworkApiProvider, screenNavigatorProvider, chatRepositoryFactory, userRepositoryProvider, adsRepositoryProvider, userBlocksRepositoryProvider, complaintsApiProvider);
            chatFeedDependenciesProvider = DependenciesModule_ProvideChatFeedDependenciesFactory.create(module, coreUiApiProvider, coreNetworkApiProvider, screenNavigatorProvider, chatRepositoryProvider, userRepositoryProvider, adsRepositoryProvider, userSubscriptionsApiProvider);
            blogDependenciesProvider = DependenciesModule_ProvideBlogDependenciesFactory.create(module, coreNetworkApiProvider, screenNavigatorProvider, coreSessionApiProvider, coreStorageApiProvider, reactionsApiProvider, complaintsApiProvider, analyticsApiProvider, coreUiApiProvider, userBlocksRepositoryProvider, userRepositoryProvider);
            // The subscriptions dependencies need the app settings repository assigned in
            // initialize.
            subscriptionsDependenciesProvider = DependenciesModule_ProvideSubscriptionsDependenciesFactory.create(module, appSettingsRepositoryProvider, coreNetworkApiProvider, screenNavigatorProvider, coreUiApiProvider, userRepositoryProvider);
            postEditorDependenciesProvider = DependenciesModule_ProvidePostEditorDependenciesFactory.create(module, coreNetworkApiProvider, coreStorageApiProvider, screenNavigatorProvider, coreUiApiProvider, userRepositoryProvider, coreSessionApiProvider);
            matchMainDependenciesProvider = DependenciesModule_ProvideMatchMainDependenciesFactory.create(module, userSubscriptionsApiProvider, coreNetworkApiProvider, screenNavigatorProvider, userRepositoryProvider, matchesRepositoryProvider);
            matchHeaderDependenciesProvider = DependenciesModule_ProvideMatchHeaderDependenciesFactory.create(module, coreNetworkApiProvider, screenNavigatorProvider, coreSessionApiProvider, tagsRepositoryProvider, matchesRepositoryProvider, databaseApiProvider, favoritesApiProvider);
            matchHomeDependenciesProvider = DependenciesModule_ProvideMatchHomeDependenciesFactory.create(module, coreNetworkApiProvider, screenNavigatorProvider, coreSessionApiProvider, tagsRepositoryProvider, coreStorageApiProvider, favoritesApiProvider, adsRepositoryProvider, userBlocksRepositoryProvider, complaintsApiProvider, userRepositoryProvider, authApiProvider);
            matchStatisticsDependenciesProvider = DependenciesModule_ProvideMatchStatisticsDependenciesFactory.create(module, coreNetworkApiProvider, screenNavigatorProvider, coreSessionApiProvider, adsRepositoryProvider);
            matchTableDependenciesProvider = DependenciesModule_ProvideMatchTableDependenciesFactory.create(module, coreNetworkApiProvider, screenNavigatorProvider, coreSessionApiProvider, coreStorageApiProvider, matchesRepositoryProvider, statisticsRepositoryProvider, adsRepositoryProvider);
            matchBroadcastDependenciesProvider = DependenciesModule_ProvideMatchBroadcastDependenciesFactory.create(module, coreNetworkApiProvider, screenNavigatorProvider, coreSessionApiProvider, coreStorageApiProvider, adsRepositoryProvider);
            matchSquadDependenciesProvider = DependenciesModule_ProvideMatchSquadDependenciesFactory.create(module, coreNetworkApiProvider, screenNavigatorProvider, coreSessionApiProvider, coreStorageApiProvider, adsRepositoryProvider, teamsRepositoryProvider);
            // Onboarding takes the notifications, app settings and auth providers, all assigned in
            // initialize.
            onboardingDependenciesProvider = DependenciesModule_ProvideOnboardingDependenciesFactory.create(module, coreNetworkApiProvider, screenNavigatorProvider, userRepositoryProvider, coreUiApiProvider, notificationsRepositoryProvider, appSettingsRepositoryProvider, authApiProvider);
            // The startup task is unscoped. It is kept in a local only so it can be passed to the
            // initializer on the next line.
            AppModule_ProvideStartupTaskFactory startupTaskFactory = (AppModule_ProvideStartupTaskFactory) (startupTaskProvider = AppModule_ProvideStartupTaskFactory.create(appModule, contextProvider, coreNetworkApiProvider, userRepositoryProvider, coreStorageApiProvider));
            // The app initializer is a per-component singleton. Building it requests the storage,
            // network, session, analytics, language and remote config providers, which may create
            // those objects on first use.
            appInitializerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAppInitializerFactory.create(appModule, coreStorageApiProvider, coreNetworkApiProvider, coreSessionApiProvider, analyticsApiProvider, languageProvider, remoteConfigApiProvider, startupTaskFactory));
        }

        /**
         * Fills the App's members: the dependencies map first, then a lazy handle to the
         * initializer.
         */
        private App injectApp(App app) {
            // A new map is built on each call. Its values are providers, not instances, so no
            // feature dependencies object is created until a consumer calls get() on one.
            org.talnotix.arsenal.App_MembersInjector.injectDependencies(app, dependenciesMap());
            // DoubleCheck.lazy defers building the initializer until the App calls get(). After
            // the first call it returns the same instance, which is also the singleton held by
            // appInitializerProvider.
            org.talnotix.arsenal.App_MembersInjector.injectAppInitializer(app, dagger.internal.DoubleCheck.lazy(appInitializerProvider));
            return app;
        }

        // Feature dependencies keyed by the dependencies interface they implement.
        private Map dependenciesMap() {
            // The initial size 39 matches the number of put calls below. Each key is a distinct
            // dependencies interface. A second put with an existing key would replace the earlier
            // provider in the map.
            return dagger.internal.MapBuilder.newMapBuilder(39).put(com.valvorix.features.content.feature_content_core.di.ContentCoreDependencies.class, contentCoreDependenciesProvider)
                    .put(com.valvorix.features.content.feature_content_news.di.ContentNewsDependencies.class, contentNewsDependenciesProvider)
                    .put(com.valvorix.features.content.feature_content_post.di.ContentPostDependencies.class, contentPostDependenciesProvider)
                    .put(com.valvorix.features.feature_comments.di.CommentsDependencies.class, commentsDependenciesProvider)
                    .put(com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies.class, feedMainDependenciesProvider)
                    .put(com.valvorix.features.feed.feature_feed_news.di.FeedNewsDependencies.class, feedNewsDependenciesProvider)
                    .put(com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies.class, feedPostDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies.class, tagsMainDependenciesProvider)
                    .put(com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies.class, tagsMainFeedDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_table.di.TagTableDependencies.class, tagTableDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies.class, tagStatisticsDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_career.di.TagCareerDependencies.class, tagCareerDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_squad.di.TagSquadDependencies.class, tagSquadDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies.class, tagMatchesDependenciesProvider)
                    .put(com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies.class, matchCenterDependenciesProvider)
                    .put(com.valvorix.feature.feature_profile.di.ProfileDependencies.class, profileDependenciesProvider).put(com.valvorix.core.core_auth.di.AuthDependencies.class, authDependenciesProvider)
                    .put(com.example.feature_search.di.SearchDependencies.class, searchDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies.class, tagsHeaderDependenciesProvider)
                    .put(com.valvorix.features.feature_tournaments.di.TournamentsDependencies.class, tournamentsDependenciesProvider)
                    .put(com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies.class, tagTransfersDependenciesProvider)
                    .put(com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies.class, clubAppTeamDependenciesProvider)
                    .put(com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies.class, clubMatchesDependenciesProvider)
                    .put(com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies.class, clubFeedDependenciesProvider)
                    .put(com.valvorix.feature_chat.di.ChatDependencies.class, chatDependenciesProvider).put(com.valvorix.feature_chat_feed.di.ChatFeedDependencies.class, chatFeedDependenciesProvider)
                    .put(com.valvorix.features.feature_blog.di.BlogDependencies.class, blogDependenciesProvider)
                    .put(com.valvorix.features.feature_subscriptions.di.SubscriptionsDependencies.class, subscriptionsDependenciesProvider)
                    .put(com.valvorix.feature_post_editor.di.PostEditorDependencies.class, postEditorDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_main.di.MatchMainDependencies.class, matchMainDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies.class, matchHeaderDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies.class, matchHomeDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies.class, matchStatisticsDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_table.di.MatchTableDependencies.class, matchTableDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies.class, matchBroadcastDependenciesProvider)
                    .put(com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies.class, matchSquadDependenciesProvider)
                    .put(com.valvorix.core.core_database.di.DatabaseDependencies.class, databaseDependenciesProvider)
                    .put(com.valvorix.features.onboarding.di.OnboardingDependencies.class, onboardingDependenciesProvider)
                    .put(com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies.class, commonMainDependenciesProvider).build();
        }

        /**
         * Injection of the App is delegated to injectApp.
         */
        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * The constructor wires every provider before the component can be used. inject must not
         * be called on a half-built instance.
         */
        private AppComponentImpl(AppModule appModule, com.valvorix.common.common_main.di.application_modules.AppServicesModule appServicesModule, BusinessLogicModule businessLogicModule,
                DependenciesModule module, TagFeaturesModule tagFeaturesModule, TournamentsModule tournamentsModule, NavigationModule navigationModule, CiceroneModule ciceroneModule, LanguageModule languageModule, RemoteSettingsFactory remoteSettingsFactory, Context context) {
            // Provider setup is split across two methods.
            initialize(appModule, appServicesModule, businessLogicModule, module, tagFeaturesModule, tournamentsModule, navigationModule, ciceroneModule, languageModule, remoteSettingsFactory, context);
            // initialize2 must run after initialize. Its first line reads
            // clubInfoRepositoryDependenciesProvider, and nearly every line in it reads fields
            // such as coreNetworkApiProvider, screenNavigatorProvider and userRepositoryProvider
            // that only initialize assigns. Swapping these calls would wire null providers into
            // the factories, and they would fail only later, on the first get().
            initialize2(appModule, appServicesModule, businessLogicModule, module, tagFeaturesModule, tournamentsModule, navigationModule, ciceroneModule, languageModule, remoteSettingsFactory, context);
        }
    }
}
