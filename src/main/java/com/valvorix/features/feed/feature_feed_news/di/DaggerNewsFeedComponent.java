/*
 * Builds the news feed screen's object graph. Builder takes a NewsFeedDependencies and produces
 * NewsFeedComponentImpl, whose initialize creates one forwarding provider per outside object and
 * the module factories layered on top of them. inject then fills a NewsFeedFragment through
 * NewsFeedFragmentBinder with two lazy wrappers, a view model factory and an update indicator.
 * Outside objects are fetched from NewsFeedDependencies whenever a provider is asked, and module
 * factories call the module again on each get. The only caching is inside the DoubleCheck lazies
 * made per injection.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.NewsFeedSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragmentBinder;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedViewModel;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerNewsFeedComponent {

    /**
     * Entry point for the component; dependencies must be supplied before build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the wired providers; every one is assigned once by initialize during construction and
     * then read by factory and injectNewsFeedFragment.
     */
    private static final class NewsFeedComponentImpl extends NewsFeedComponent {

        private final NewsFeedComponentImpl newsFeedComponentImpl = this;

        private final NewsFeedModule newsFeedModule;

        private final NewsFeedDependencies newsFeedDependencies;

        /**
         * These provider fields are raw types, so each consumer casts what get returns. They stay
         * null until initialize has run.
         */
        private Provider analyticsInteractorProvider;

        private Provider analyticsProvider;

        private Provider bestPostsProvider;

        private Provider bestPostsUIMapperProvider;

        private Provider commentCountProvider;

        private Provider coroutinesProvider;

        private Provider discussionsProvider;

        private Provider eventMediatorProvider;

        private Provider feedInteractorProvider;

        private Provider mainSettingsProvider;

        private Provider navigationProvider;

        private Provider networkSourceProvider;

        private Provider newsStateReducerProvider;

        private Provider adsDomainProvider;

        private Provider userDomainProvider;

        /**
         * Used only to build bestPostsUIMapperProvider; updateIndicator reads the ResourceManager
         * from newsFeedDependencies directly instead.
         */
        private Provider resourceManagerProvider;

        /**
         * Shared by adsInteractorProvider and feedInteractorProvider. Each of their get calls runs
         * NewsFeedRepositoryFactory.get and so calls the module again.
         */
        private Provider repositoryProvider;

        private Provider resultHandlerProvider;

        private Provider adsProvider;

        private Provider adsInteractorProvider;

        private Provider savedSportsProvider;

        /**
         * Read only in injectNewsFeedFragment, where it is wrapped lazily.
         */
        private Provider screensCounterProvider;

        private Provider userSettingsProvider;

        private NewsFeedComponentImpl(NewsFeedModule newsFeedModuleParam,
                NewsFeedDependencies newsFeedDependenciesParam) {

            this.newsFeedModule = newsFeedModuleParam;
            this.newsFeedDependencies = newsFeedDependenciesParam;
            // initialize runs here so that every provider exists before the first inject call.
            initialize(newsFeedModuleParam, newsFeedDependenciesParam);
        }

        /**
         * Each nested provider forwards get to one NewsFeedDependencies method and keeps no
         * result. checkNotNullFromComponent turns a null return into a NullPointerException.
         */
        private static final class AdsProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            AdsProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public AdsDelegateFactory get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.ads());
            }
        }

        /**
         * Feeds only adsInteractorProvider, alongside repositoryProvider and savedSportsProvider.
         */
        private static final class AdsDomainProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            AdsDomainProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public AdsRepository get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.adsDomain());
            }
        }

        private static final class AnalyticsApiProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            AnalyticsApiProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public AnalyticsTracker get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.analytics());
            }
        }

        private static final class BestPostsProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            BestPostsProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public BestPostsUseCase get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.bestPosts());
            }
        }

        private static final class CommentCountNotificatorProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            CommentCountNotificatorProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public CommentCountNotificator get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.commentCountNotificator());
            }
        }

        private static final class CoroutinesProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            CoroutinesProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public DispatcherProvider get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.coroutines());
            }
        }

        private static final class DiscussionsProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            DiscussionsProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.discussionsInteractor());
            }
        }

        private static final class EventMediatorProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            EventMediatorProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public EventMediator get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.eventMediator());
            }
        }

        /**
         * Together with NetworkSourceProvider, this is the only input of repositoryProvider.
         */
        private static final class MainSettingsProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            MainSettingsProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public SettingsLocalSource get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.mainSettings());
            }
        }

        private static final class NavigationProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            NavigationProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public NavigationApi get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.navigation());
            }
        }

        private static final class NetworkSourceProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            NetworkSourceProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public NewsFeedSource get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.networkSource());
            }
        }

        /**
         * Read by bestPostsUIMapperProvider, which feeds newsStateReducerProvider, so every
         * reducer built asks for a ResourceManager once.
         */
        private static final class ResourceManagerProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            ResourceManagerProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public ResourceManager get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.resourceManager());
            }
        }

        /**
         * Feeds only feedInteractorProvider.
         */
        private static final class ResultHandlerProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            ResultHandlerProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public ResultHandler get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.resultHandler());
            }
        }

        /**
         * Feeds only adsInteractorProvider.
         */
        private static final class SavedSportsProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            SavedSportsProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public SavedSportsDataSource get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.savedSportsSettings());
            }
        }

        /**
         * Its value reaches the fragment only through a DoubleCheck lazy created at injection.
         */
        private static final class ScreensCounterProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            ScreensCounterProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public ScreensCounter get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.screensCounter());
            }
        }

        private static final class UserDomainProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            UserDomainProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public UserSettingsFetcher get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.userDomain());
            }
        }

        private static final class UserSettingsProvider implements Provider {

            private final NewsFeedDependencies newsFeedDependencies;

            UserSettingsProvider(NewsFeedDependencies newsFeedDependencies) {
                this.newsFeedDependencies = newsFeedDependencies;
            }

            @Override
            public UserDataSource get() {

                return Preconditions.checkNotNullFromComponent(newsFeedDependencies.userSettings());
            }
        }

        /**
         * Builds a new view model factory on each call and passes providers rather than instances,
         * so objects are requested only when the factory uses them. Every argument is a raw
         * Provider, so a swapped order would still compile. The order must match the
         * NewsFeedViewModel.Factory constructor.
         */
        private NewsFeedViewModel.Factory factory() {

            return new NewsFeedViewModel.Factory(adsInteractorProvider,
                    commentCountProvider,
                    userSettingsProvider,
                    newsStateReducerProvider,
                    analyticsInteractorProvider,
                    coroutinesProvider,
                    navigationProvider,
                    bestPostsProvider,
                    userDomainProvider,
                    discussionsProvider,
                    feedInteractorProvider,
                    eventMediatorProvider);
        }

        /**
         * Builds a new indicator on each call from a ResourceManager read straight from the
         * dependencies. A null ResourceManager or a null module result throws
         * NullPointerException.
         */
        private UpdateIndicatorView updateIndicator() {

            return UpdateIndicatorFactory.provideUpdateIndicator(newsFeedModule,
                    Preconditions.checkNotNullFromComponent(newsFeedDependencies.resourceManager()));
        }

        @Override
        public void inject(NewsFeedFragment fragment) {

            // Delegates to injectNewsFeedFragment and discards its return value.
            injectNewsFeedFragment(fragment);
        }

        /**
         * Order matters where a factory is built from other providers. create stores the
         * references it receives, so a field still null at that moment would be stored as null.
         * For example, networkSourceProvider and mainSettingsProvider must exist before
         * repositoryProvider. repositoryProvider must exist before both interactor factories, and
         * bestPostsUIMapperProvider before newsStateReducerProvider.
         */
        private void initialize(final NewsFeedModule newsFeedModuleParam,
                final NewsFeedDependencies newsFeedDependenciesParam) {

            this.adsProvider = new AdsProvider(newsFeedDependenciesParam);
            this.networkSourceProvider = new NetworkSourceProvider(newsFeedDependenciesParam);
            this.mainSettingsProvider = new MainSettingsProvider(newsFeedDependenciesParam);
            // The repository factory is created here, once its two inputs exist, because the two
            // interactor factories below depend on it.
            this.repositoryProvider = NewsFeedRepositoryFactory.create(newsFeedModuleParam, networkSourceProvider, mainSettingsProvider);
            this.savedSportsProvider = new SavedSportsProvider(newsFeedDependenciesParam);
            this.adsDomainProvider = new AdsDomainProvider(newsFeedDependenciesParam);
            this.adsInteractorProvider = NewsFeedAdsInteractorFactory.create(newsFeedModuleParam, repositoryProvider, savedSportsProvider,
                    adsDomainProvider);
            this.analyticsProvider = new AnalyticsApiProvider(newsFeedDependenciesParam);
            this.analyticsInteractorProvider = AnalyticsInteractorFactory.create(newsFeedModuleParam, analyticsProvider);
            this.resourceManagerProvider = new ResourceManagerProvider(newsFeedDependenciesParam);
            this.bestPostsUIMapperProvider = BestPostsUIMapperFactory.create(newsFeedModuleParam, resourceManagerProvider);
            this.newsStateReducerProvider = NewsStateReducerFactory.create(newsFeedModuleParam, bestPostsUIMapperProvider);
            this.commentCountProvider = new CommentCountNotificatorProvider(newsFeedDependenciesParam);
            this.coroutinesProvider = new CoroutinesProvider(newsFeedDependenciesParam);
            this.navigationProvider = new NavigationProvider(newsFeedDependenciesParam);
            this.bestPostsProvider = new BestPostsProvider(newsFeedDependenciesParam);
            this.userSettingsProvider = new UserSettingsProvider(newsFeedDependenciesParam);
            this.userDomainProvider = new UserDomainProvider(newsFeedDependenciesParam);
            this.discussionsProvider = new DiscussionsProvider(newsFeedDependenciesParam);
            this.resultHandlerProvider = new ResultHandlerProvider(newsFeedDependenciesParam);
            // Built only after resultHandlerProvider exists and reuses the same repositoryProvider
            // as the ads interactor.
            this.feedInteractorProvider = NewsFeedInteractorFactory.create(newsFeedModuleParam, repositoryProvider, resultHandlerProvider);
            this.eventMediatorProvider = new EventMediatorProvider(newsFeedDependenciesParam);
            this.screensCounterProvider = new ScreensCounterProvider(newsFeedDependenciesParam);
        }

        /**
         * Sets four fragment members through the binder. setAnalyticsProvider receives the lazily
         * wrapped adsProvider, and setViewModelProvider receives the lazily wrapped
         * screensCounterProvider. Both DoubleCheck wrappers are new on each call, so each one
         * calls its provider at most once and then returns that value.
         */
        private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {

            NewsFeedFragmentBinder.setAnalyticsProvider(instance, DoubleCheck.lazy(adsProvider));
            NewsFeedFragmentBinder.setViewModelFactory(instance, factory());
            NewsFeedFragmentBinder.setUpdateIndicator(instance, updateIndicator());
            NewsFeedFragmentBinder.setViewModelProvider(instance, DoubleCheck.lazy(screensCounterProvider));
            return instance;
        }
    }

    /**
     * Collects the component's inputs; its private constructor leaves builder() as the only way to
     * obtain one.
     */
    public static final class Builder {

        private NewsFeedModule newsFeedModule;

        private NewsFeedDependencies newsFeedDependencies;

        public Builder dependencies(NewsFeedDependencies modulesDependencies) {

            // Rejects null at once with NullPointerException; calling again replaces the earlier
            // value.
            this.newsFeedDependencies = Preconditions.checkNotNull(modulesDependencies);
            return this;
        }

        public NewsFeedComponent build() {

            // No method sets the module, so the first build creates a default NewsFeedModule and
            // later builds on the same Builder reuse it.
            if (newsFeedModule == null) {
                this.newsFeedModule = new NewsFeedModule();
            }

            // Throws IllegalStateException naming NewsFeedDependencies if dependencies was never
            // called.
            Preconditions.checkBuilderRequirement(newsFeedDependencies, NewsFeedDependencies.class);
            return new NewsFeedComponentImpl(newsFeedModule, newsFeedDependencies);
        }

        private Builder() {

        }
    }
}
