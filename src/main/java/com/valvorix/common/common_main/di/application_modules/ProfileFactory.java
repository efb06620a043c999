/*
 * Assembles ProfileDependencies by passing twenty-two collaborators to
 * DependenciesModule.provideProfileDependencies. They range from a Context, network dependencies
 * and settings through comments, auth, ads, analytics, navigation, complaints, language,
 * discussions, countries, user, subscriptions and admin to settings. Each collaborator is held as
 * a javax.inject Provider in a final field set once by the constructor. get() resolves all
 * twenty-two providers on every call and hands them, with the module, to the static
 * proxyProvideProfile, which makes the module call and rejects a null result. The list is
 * positional and long, so the order in the constructor, create, the proxy and get() must stay
 * aligned with the module method.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.comments.di.CommentsRepository;
import com.valvorix.common.common_bl.countries.di.CountriesDependency;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.settings.di.SettingsComponentApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthAccessors;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_navigation_api.inner.NavigationActions;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.feature.feature_profile.di.ProfileDependencies;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<ProfileDependencies> {
    /**
     * Single module instance used as the receiver of provideProfileDependencies on every get(). It
     * is not a Provider and is never resolved again.
     */
    private final DependenciesModule module;


    /**
     * Supplies the Context, which is always the first argument to the module.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ComponentDependencies> coreNetworkProvider;

    private final Provider<CoreSettingsApi> coreSettingsProvider;

    /**
     * Supplies a VoteCoreComponent, the same type VoteCoreFactory produces. It is the fourth
     * module argument.
     */
    private final Provider<VoteCoreComponent> voteCoreProvider;

    /**
     * Supplies the AppComponent. Every factory here built on DependenciesModule receives this same
     * type.
     */
    private final Provider<AppComponent> commonUtilsProvider;

    /**
     * commentsProvider yields a CommentsComponent, while commentsBlProvider yields a
     * CommentsRepository. They are separate arguments, sixth and seventh to the module.
     */
    private final Provider<CommentsComponent> commentsProvider;

    private final Provider<CommentsRepository> commentsBlProvider;

    /**
     * Despite its name, authProvider yields CoreAuthAccessors, not the CoreAuthDependencies that
     * AuthFactory produces. It is the eighth argument.
     */
    private final Provider<CoreAuthAccessors> authProvider;

    /**
     * Here adsProvider yields AdsCoreApi. In TournamentsFactory2, by contrast, adsProvider yields
     * AdsComponent and coreAdsProvider yields AdsCoreApi.
     */
    private final Provider<AdsCoreApi> adsProvider;

    /**
     * Supplies AnalyticsFeatureApi, the same type that AuthFactory and RateUsFactory receive. It
     * is the tenth argument.
     */
    private final Provider<AnalyticsFeatureApi> analyticsProvider;

    private final Provider<NavigationActions> navigationInnerProvider;

    /**
     * The field yields a NavigatorHolder, which the module receives as its twelfth argument, named
     * ciceroneRouter.
     */
    private final Provider<NavigatorHolder> ciceroneRouterProvider;

    /**
     * navigationInnerProvider and navigationApiProvider supply two different navigation types,
     * NavigationActions and NavigationApi. They are passed eleventh and thirteenth.
     */
    private final Provider<NavigationApi> navigationApiProvider;

    /**
     * Supplies the ComplaintsInteractorProvider object, resolved through its own javax.inject
     * Provider like every other input and passed fourteenth.
     */
    private final Provider<ComplaintsInteractorProvider> complaintsProvider;

    /**
     * From here on, the fields feed the module's fifteenth through twenty-second parameters in
     * declaration order.
     */
    private final Provider<ContentSubscriptionsComponent> contentSubscriptionsProvider;
    /**
     * LanguageSettings comes from common_utils and is the sixteenth argument.
     */
    private final Provider<LanguageSettings> languageProvider;
    private final Provider<DiscussionsComponent> discussionsProvider;
    private final Provider<CountriesDependency> countriesProvider;
    private final Provider<UserProvider> userProvider;
    /**
     * subscriptionsProvider yields the SubscriptionsComponent from common_bl. This is a different
     * type from the ContentSubscriptionsComponent that contentSubscriptionsProvider supplies.
     */
    private final Provider<SubscriptionsComponent> subscriptionsProvider;
    private final Provider<AdminComponent> adminProvider;
    /**
     * settingsBlProvider yields SettingsComponentApi, an input separate from the CoreSettingsApi
     * that coreSettingsProvider supplies.
     */
    private final Provider<SettingsComponentApi> settingsBlProvider;

    /**
     * Stores every provider without resolving or checking it. A null provider surfaces only as a
     * NullPointerException when get() calls it.
     */
    public ProfileFactory(DependenciesModule module,

                          Provider<Context> contextProvider,
                          Provider<ComponentDependencies> coreNetworkProvider,
                          Provider<CoreSettingsApi> coreSettingsProvider,
                          Provider<VoteCoreComponent> voteCoreProvider,
                          Provider<AppComponent> commonUtilsProvider,
                          Provider<CommentsComponent> commentsProvider,
                          Provider<CommentsRepository> commentsBlProvider,
                          Provider<CoreAuthAccessors> authProvider,
                          Provider<AdsCoreApi> adsProvider,
                          Provider<AnalyticsFeatureApi> analyticsProvider,
                          Provider<NavigationActions> navigationInnerProvider,
                          Provider<NavigatorHolder> ciceroneRouterProvider,
                          Provider<NavigationApi> navigationApiProvider,
                          Provider<ComplaintsInteractorProvider> complaintsProvider,
                          Provider<ContentSubscriptionsComponent> contentSubscriptionsProvider,
                          Provider<LanguageSettings> languageProvider,
                          Provider<DiscussionsComponent> discussionsProvider,
                          Provider<CountriesDependency> countriesProvider,
                          Provider<UserProvider> userProvider,
                          Provider<SubscriptionsComponent> subscriptionsProvider,
                          Provider<AdminComponent> adminProvider,
                          Provider<SettingsComponentApi> settingsBlProvider) {
        // These are plain field assignments in parameter order. No provider is called during
        // construction, so building the factory never triggers creation of any collaborator.
        this.module = module;
        this.contextProvider = contextProvider;
        this.coreNetworkProvider = coreNetworkProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.voteCoreProvider = voteCoreProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.commentsProvider = commentsProvider;
        this.commentsBlProvider = commentsBlProvider;
        this.authProvider = authProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationInnerProvider = navigationInnerProvider;
        this.ciceroneRouterProvider = ciceroneRouterProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.complaintsProvider = complaintsProvider;
        this.contentSubscriptionsProvider = contentSubscriptionsProvider;
        this.languageProvider = languageProvider;
        this.discussionsProvider = discussionsProvider;
        this.countriesProvider = countriesProvider;
        this.userProvider = userProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.adminProvider = adminProvider;
        this.settingsBlProvider = settingsBlProvider;
    }

    /**
     * Static wrapper that forwards all twenty-three arguments, module first, to the constructor
     * unchanged.
     */
    public static ProfileFactory create(DependenciesModule module,

                                        Provider<Context> contextProvider,
                                        Provider<ComponentDependencies> coreNetworkProvider,
                                        Provider<CoreSettingsApi> coreSettingsProvider,
                                        Provider<VoteCoreComponent> voteCoreProvider,
                                        Provider<AppComponent> commonUtilsProvider,
                                        Provider<CommentsComponent> commentsProvider,
                                        Provider<CommentsRepository> commentsBlProvider,
                                        Provider<CoreAuthAccessors> authProvider,
                                        Provider<AdsCoreApi> adsProvider,
                                        Provider<AnalyticsFeatureApi> analyticsProvider,
                                        Provider<NavigationActions> navigationInnerProvider,
                                        Provider<NavigatorHolder> ciceroneRouterProvider,
                                        Provider<NavigationApi> navigationApiProvider,
                                        Provider<ComplaintsInteractorProvider> complaintsProvider,
                                        Provider<ContentSubscriptionsComponent> contentSubscriptionsProvider,
                                        Provider<LanguageSettings> languageProvider,
                                        Provider<DiscussionsComponent> discussionsProvider,
                                        Provider<CountriesDependency> countriesProvider,
                                        Provider<UserProvider> userProvider,
                                        Provider<SubscriptionsComponent> subscriptionsProvider,
                                        Provider<AdminComponent> adminProvider,
                                        Provider<SettingsComponentApi> settingsBlProvider) {
        return new ProfileFactory(module,

                contextProvider,
                coreNetworkProvider,
                coreSettingsProvider,
                voteCoreProvider,
                commonUtilsProvider,
                commentsProvider,
                commentsBlProvider,
                authProvider,
                adsProvider,
                analyticsProvider,
                navigationInnerProvider,
                ciceroneRouterProvider,
                navigationApiProvider,
                complaintsProvider,
                contentSubscriptionsProvider,
                languageProvider,
                discussionsProvider,
                countriesProvider,
                userProvider,
                subscriptionsProvider,
                adminProvider,
                settingsBlProvider);
    }

    /**
     * Takes already-resolved instances, so callers holding concrete objects can build
     * ProfileDependencies without providers. Parameter positions match provideProfileDependencies
     * exactly; for example, CoreAuthAccessors is the eighth argument of the module call.
     */
    public static ProfileDependencies proxyProvideProfile(DependenciesModule instance,
                                                          Context context,
                                                          ComponentDependencies coreNetworkComponentDependencies,
                                                          CoreSettingsApi coreSettingsApi,
                                                          VoteCoreComponent voteCoreComponent,
                                                          AppComponent commonUtilsComponent,
                                                          CommentsComponent commentsComponent,
                                                          CommentsRepository commentsBlComponent,
                                                          CoreAuthAccessors coreAuthAccessors,
                                                          AdsCoreApi adsCoreApi,
                                                          AnalyticsFeatureApi analyticsFeatureApi,
                                                          NavigationActions navigationActions,
                                                          NavigatorHolder ciceroneRouter,
                                                          NavigationApi navigationApi,
                                                          ComplaintsInteractorProvider complaintsInteractorProvider,
                                                          ContentSubscriptionsComponent contentSubscriptionsComponent,
                                                          LanguageSettings languageSettings,
                                                          DiscussionsComponent discussionsComponent,
                                                          CountriesDependency countriesDependency,
                                                          UserProvider userProvider,
                                                          SubscriptionsComponent subscriptionsComponent,
                                                          AdminComponent adminComponent,
                                                          SettingsComponentApi settingsComponentApi) {
        // The module's return value is checked here. A null becomes a NullPointerException, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileDependencies(
                context,
                coreNetworkComponentDependencies,
                coreSettingsApi,
                voteCoreComponent,
                commonUtilsComponent,
                commentsComponent,
                commentsBlComponent,
                coreAuthAccessors,
                adsCoreApi,
                analyticsFeatureApi,
                navigationActions,
                ciceroneRouter,
                navigationApi,
                complaintsInteractorProvider,
                contentSubscriptionsComponent,
                languageSettings,
                discussionsComponent,
                countriesDependency,
                userProvider,
                subscriptionsComponent,
                adminComponent,
                settingsComponentApi));
    }

    /**
     * Each call builds a fresh set of arguments from the providers. Whether those instances are
     * new or reused is decided by the providers, not by this class.
     */
    @Override
    public ProfileDependencies get() {
        // The twenty-two provider calls run strictly left to right before the module runs. If the
        // tenth, analyticsProvider, throws, the twelve after it are never called and no
        // ProfileDependencies is built. Because this class caches nothing, calling get() three
        // times makes sixty-six provider calls.
        return proxyProvideProfile(
                module,
                contextProvider.get(),
                coreNetworkProvider.get(),
                coreSettingsProvider.get(),
                voteCoreProvider.get(),
                commonUtilsProvider.get(),
                commentsProvider.get(),
                commentsBlProvider.get(),
                authProvider.get(),
                adsProvider.get(),
                analyticsProvider.get(),
                navigationInnerProvider.get(),
                ciceroneRouterProvider.get(),
                navigationApiProvider.get(),
                complaintsProvider.get(),
                contentSubscriptionsProvider.get(),
                languageProvider.get(),
                discussionsProvider.get(),
                countriesProvider.get(),
                userProvider.get(),
                subscriptionsProvider.get(),
                adminProvider.get(),
                settingsBlProvider.get());
    }
}
