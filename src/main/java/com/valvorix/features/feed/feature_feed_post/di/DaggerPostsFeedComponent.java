/*
 * Builds the posts feed dependency graph. A Builder takes the parent PostsFeedDependencies, and
 * the component wires Providers that pull bindings from it together with module-backed factories
 * that combine them. Two inject methods then hand the posts container and posts feed fragments
 * Lazy wrappers over that graph. Bindings taken from the dependencies are re-read on each get,
 * while the container interactor is memoized once per component. The required call order is
 * builder, then dependencies, then build, and only then inject.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragmentInjector;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model.PostsContainerViewModelFactory;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragmentInjector;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerPostsFeedComponent {
    /**
     * Each call returns a fresh Builder. A Builder is not reset after build, so calling build
     * twice on it yields two components that share the same module instance and the same
     * dependencies.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No Builder method assigns this field, so build always fills it with a new
         * PostsFeedModule.
         */
        private PostsFeedModule module;
        private PostsFeedDependencies dependencies;

        private Builder() {
        }

        public Builder dependencies(PostsFeedDependencies dependencies) {
            // Passing null throws NullPointerException here, at the setter, rather than later at
            // build time.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public PostsFeedComponent build() {
            // The module is created on the first build, then reused by later builds of the same
            // Builder.
            if (this.module == null) {
                this.module = new PostsFeedModule();
            }
            // Throws IllegalStateException when dependencies was never called, so a component
            // can't be built without its parent bindings.
            Preconditions.checkBuilderRequirement(this.dependencies, PostsFeedDependencies.class);
            return new PostsFeedComponentImpl(this.module, this.dependencies);
        }
    }

    /**
     * Holds every Provider of the graph. All of them are assigned once in initialize, which the
     * constructor calls, and afterwards they are only read by the inject methods and the two view
     * model lambdas.
     */
    private static final class PostsFeedComponentImpl extends PostsFeedComponent {
        private final PostsFeedComponentImpl self;
        private Provider contentUseCaseProvider;
        private Provider statusUseCaseProvider;
        private Provider reportUseCaseProvider;
        private Provider adminInteractorProvider;
        private Provider adsDomainProvider;
        private Provider adsPresentationProvider;
        private Provider analyticsProvider;
        private Provider bestPostsMapperProvider;
        private Provider commentCountProvider;
        private Provider complaintsInteractorProvider;
        private Provider containerInteractorProvider;
        private Provider coroutineDispatcherProvider;
        private Provider coroutinesProvider;
        private Provider discussionsProvider;
        private Provider eventMediatorProvider;
        private Provider mainSettingsProvider;
        private Provider navigationProvider;
        private Provider networkServiceProvider;
        private Provider networkSourceProvider;
        private Provider notificationAuthProvider;
        private Provider postsContainerProvider;
        private Provider postsContainerViewModelProvider;
        private Provider postsFeedAnalyticsProvider;
        private Provider postsFeedInteractorProvider;
        private Provider postsFeedMapperProvider;
        private Provider postsFeedViewModelProvider;
        private Provider postsRepositoryProvider;
        private Provider postsScreenStateReducerProvider;
        private Provider postsSettingsRepositoryProvider;
        private Provider resourceManagerProvider;
        private Provider savedSportsProvider;
        private Provider screensCounterProvider;
        private Provider userDomainProvider;
        private Provider userSettingsProvider;
        private Provider voteInteractorProvider;

        /**
         * Assigns providers in dependency order. Each factory's create receives the Provider
         * objects themselves, so any Provider passed in must already be assigned above it, or the
         * factory would capture null. The two view model lambdas instead read the fields at call
         * time, so their position in this method is not constrained the same way.
         */
        private void initialize(final PostsFeedModule module, final PostsFeedDependencies entryPoint) {
            // Every Provider built from entryPoint calls the matching dependencies method on each
            // get and throws NullPointerException if it returns null. None of them caches the
            // value it returns.
            this.adsPresentationProvider = new AdsPresentationProvider(entryPoint);
            this.networkSourceProvider = new NetworkSourceProvider(entryPoint);
            this.mainSettingsProvider = new MainSettingsProvider(entryPoint);
            this.userSettingsProvider = new UserSettingsProvider(entryPoint);
            // mainSettingsProvider is shared with the posts settings repository built further
            // down, so both repositories read the same parent binding.
            this.postsRepositoryProvider = PostsFeedRepositoryFactory.create(module, this.networkSourceProvider, this.mainSettingsProvider, this.userSettingsProvider);
            this.adsDomainProvider = new AdsDomainProvider(entryPoint);
            this.savedSportsProvider = new SavedSportsProvider(entryPoint);
            // savedSportsProvider is reused by the container interactor below, so both interactors
            // draw saved sports from the same parent binding.
            this.postsFeedInteractorProvider = PostsFeedInteractorFactory.create(module, this.postsRepositoryProvider, this.adsDomainProvider, this.savedSportsProvider);
            this.commentCountProvider = new CommentCountProvider(entryPoint);
            this.resourceManagerProvider = new ResourceManagerProvider(entryPoint);
            // Both UI mappers read the one resourceManagerProvider. The screen state reducer
            // created next takes both mapper Providers.
            this.bestPostsMapperProvider = BestPostsUIMapperFactory.create(module, this.resourceManagerProvider);
            this.postsFeedMapperProvider = PostsFeedUiMapperFactory.create(module, this.resourceManagerProvider);
            this.postsScreenStateReducerProvider = PostsScreenStateReducerFactory.create(module, this.bestPostsMapperProvider, this.postsFeedMapperProvider);
            this.analyticsProvider = new AnalyticsProvider(entryPoint);
            // The feed analytics wraps the parent AnalyticsTracker, and this same
            // postsFeedAnalyticsProvider is passed to both view model factories.
            this.postsFeedAnalyticsProvider = PostsFeedAnalyticsFactory.create(module, this.analyticsProvider);
            this.complaintsInteractorProvider = new ComplaintsInteractorProvider(entryPoint);
            this.coroutineDispatcherProvider = new CoroutineDispatcherProvider(entryPoint);
            this.navigationProvider = new NavigationProvider(entryPoint);
            this.eventMediatorProvider = new EventMediatorProvider(entryPoint);
            this.voteInteractorProvider = new VoteInteractorProvider(entryPoint);
            // AdminInteractorProvider yields the parent's VoteUseCase, which fills the
            // adminInteractorProvider argument of PostsFeedViewModelFactory.
            this.adminInteractorProvider = new AdminInteractorProvider(entryPoint);
            this.statusUseCaseProvider = new StatusUseCaseProvider(entryPoint);
            this.reportUseCaseProvider = new ReportUseCaseProvider(entryPoint);
            this.contentUseCaseProvider = new ContentUseCaseProvider(entryPoint);
            this.userDomainProvider = new UserDomainProvider(entryPoint);
            this.notificationAuthProvider = new NotificationAuthProvider(entryPoint);
            // Each get builds a new PostsFeedViewModelFactory and hands it the sixteen Providers
            // rather than resolved objects, so the factory decides when each binding is fetched.
            // Because these fields are untyped Providers, a swapped argument here would not be
            // caught at compile time.
            this.postsFeedViewModelProvider = () -> new PostsFeedViewModelFactory(this.postsFeedInteractorProvider, this.commentCountProvider, this.postsScreenStateReducerProvider, this.postsFeedAnalyticsProvider, this.userSettingsProvider, this.complaintsInteractorProvider, this.coroutineDispatcherProvider, this.navigationProvider, this.eventMediatorProvider, this.voteInteractorProvider, this.adminInteractorProvider, this.statusUseCaseProvider, this.reportUseCaseProvider, this.contentUseCaseProvider, this.userDomainProvider, this.notificationAuthProvider);
            this.screensCounterProvider = new ScreensCounterProvider(entryPoint);
            this.networkServiceProvider = new NetworkServiceProvider(entryPoint);
            // The posts settings repository uses the SportsNetworkSource from networkService, not
            // the PostsFeedNetworkSource that the feed repository uses.
            this.postsSettingsRepositoryProvider = PostsSettingsRepositoryFactory.create(module, this.networkServiceProvider, this.mainSettingsProvider);
            // DoubleCheck.provider memoizes the first interactor built. Every later get in this
            // component, including any made by a container view model factory, returns that same
            // instance.
            this.containerInteractorProvider = DoubleCheck.provider(ContainerInteractorFactory.create(module, this.postsSettingsRepositoryProvider, this.savedSportsProvider, this.coroutineDispatcherProvider));
            // The posts container binding is built from the module alone, with no other Provider.
            this.postsContainerProvider = PostsContainerFactory.create(module);
            this.discussionsProvider = new DiscussionsProvider(entryPoint);
            this.coroutinesProvider = new CoroutinesProvider(entryPoint);
            // Like the feed lambda, each get builds a new PostsContainerViewModelFactory from
            // eight Providers. Because it receives the memoized container interactor Provider, any
            // interactor it fetches is the one shared across this component.
            this.postsContainerViewModelProvider = () -> new PostsContainerViewModelFactory(this.containerInteractorProvider, this.postsContainerProvider, this.postsFeedAnalyticsProvider, this.discussionsProvider, this.userSettingsProvider, this.eventMediatorProvider, this.coroutinesProvider, this.navigationProvider);
        }

        /**
         * Both inject overrides discard the returned instance; injection happens as a side effect
         * on the fragment passed in.
         */
        @Override
        public void inject(PostsContainerFragment fragment) {
            injectContainer(fragment);
        }

        @Override
        public void inject(PostsFeedFragment fragment) {
            injectFeed(fragment);
        }

        /**
         * DoubleCheck.lazy wraps each Provider, so the fragment receives a Lazy that calls get
         * once on first use and returns that value afterwards. A new Lazy is made on every
         * injection, so this caching is per fragment.
         */
        private PostsFeedFragment injectFeed(PostsFeedFragment instance) {
            // injectPostsInjector receives the ads delegate factory and injectFeedAdapter receives
            // the screens counter, so any edit here must follow the values, not the method names.
            PostsFeedFragmentInjector.injectPostsInjector(instance, DoubleCheck.lazy(this.adsPresentationProvider));
            // The fragment gets a Lazy over the view model factory Provider, so a
            // PostsFeedViewModelFactory is built only on the first get.
            PostsFeedFragmentInjector.injectFeedViewModel(instance, DoubleCheck.lazy(this.postsFeedViewModelProvider));
            PostsFeedFragmentInjector.injectFeedAdapter(instance, DoubleCheck.lazy(this.screensCounterProvider));
            return instance;
        }

        private PostsContainerFragment injectContainer(PostsContainerFragment instance) {
            // injectChildInjector receives the screens counter, the same binding the feed fragment
            // gets, each fragment through its own Lazy.
            PostsContainerFragmentInjector.injectChildInjector(instance, DoubleCheck.lazy(this.screensCounterProvider));
            // The container view model factory is built only on the fragment's first get of this
            // Lazy.
            PostsContainerFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.postsContainerViewModelProvider));
            return instance;
        }

        private PostsFeedComponentImpl(PostsFeedModule module, PostsFeedDependencies postsFeedDependencies) {
            // initialize runs inside the constructor so that every Provider field is set before
            // any inject call can reach them.
            this.self = this;
            initialize(module, postsFeedDependencies);
        }

        // Each provider below hands out one binding taken from the parent dependencies.
        private static final class AdsPresentationProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            AdsPresentationProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AdsDelegateFactory get() {
                // A null from the parent fails here. This ads delegate factory is used only by the
                // feed fragment, behind its own Lazy.
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsPresentation());
            }
        }

        /**
         * Supplies the PostsFeedNetworkSource, which only the posts feed repository consumes.
         */
        private static final class NetworkSourceProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            NetworkSourceProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PostsFeedNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.networkSource());
            }
        }

        /**
         * Read by both the feed repository and the posts settings repository.
         */
        private static final class MainSettingsProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            MainSettingsProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.mainSettings());
            }
        }

        /**
         * Feeds the feed repository and both view model factories.
         */
        private static final class UserSettingsProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            UserSettingsProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.userSettings());
            }
        }

        /**
         * Gives the feed interactor the AdsRepository; ad presentation comes separately, from
         * AdsPresentationProvider.
         */
        private static final class AdsDomainProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            AdsDomainProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsDomain());
            }
        }

        /**
         * Shared by the feed interactor and the memoized container interactor. The container
         * interactor's factory reads it only when the memoized interactor is first built.
         */
        private static final class SavedSportsProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            SavedSportsProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SavedSportsDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.savedSports());
            }
        }

        /**
         * Passed only to the feed view model factory.
         */
        private static final class CommentCountProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            CommentCountProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentCountNotificator());
            }
        }

        /**
         * Backs both UI mapper factories.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            ResourceManagerProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.resourceManager());
            }
        }

        /**
         * Reads analyticsApi and is consumed only by the posts feed analytics factory.
         */
        private static final class AnalyticsProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            AnalyticsProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.analyticsApi());
            }
        }

        /**
         * Passed only to the feed view model factory.
         */
        private static final class ComplaintsInteractorProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            ComplaintsInteractorProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.complaintsInteractor());
            }
        }

        /**
         * Serves the feed view model factory and the container interactor.
         */
        private static final class CoroutineDispatcherProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            CoroutineDispatcherProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.dispatchers());
            }
        }

        /**
         * Navigation goes to both view model factories, and so does the event mediator below.
         */
        private static final class NavigationProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            NavigationProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.navigation());
            }
        }

        private static final class EventMediatorProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            EventMediatorProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.eventMediator());
            }
        }

        /**
         * Returns VoteInteractor, a separate binding from the VoteUseCase served by
         * AdminInteractorProvider.
         */
        private static final class VoteInteractorProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            VoteInteractorProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public VoteInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.voteInteractor());
            }
        }

        /**
         * Returns VoteUseCase from voteUseCase; the result fills the adminInteractorProvider
         * argument of the feed view model factory.
         */
        private static final class AdminInteractorProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            AdminInteractorProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public VoteUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.voteUseCase());
            }
        }

        /**
         * The status, report and content use cases each go only to the feed view model factory.
         */
        private static final class StatusUseCaseProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            StatusUseCaseProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public StatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.statusUseCase());
            }
        }

        private static final class ReportUseCaseProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            ReportUseCaseProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ReportUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.reportUseCase());
            }
        }

        private static final class ContentUseCaseProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            ContentUseCaseProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContentUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentUseCase());
            }
        }

        /**
         * The UserStatsFetcher goes only to the feed view model factory.
         */
        private static final class UserDomainProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            UserDomainProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserStatsFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.userDomain());
            }
        }

        /**
         * Passed only to the feed view model factory.
         */
        private static final class NotificationAuthProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            NotificationAuthProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AuthNotificationRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.notificationAuth());
            }
        }

        /**
         * The one binding injected into both fragments, each time wrapped in a new Lazy.
         */
        private static final class ScreensCounterProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            ScreensCounterProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.screensCounter());
            }
        }

        /**
         * Returns the SportsNetworkSource from networkService, which is used only by the posts
         * settings repository.
         */
        private static final class NetworkServiceProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            NetworkServiceProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SportsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.networkService());
            }
        }

        /**
         * Both this provider and CoroutinesProvider go only to the container view model factory.
         */
        private static final class DiscussionsProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            DiscussionsProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.discussionsInteractor());
            }
        }

        private static final class CoroutinesProvider implements Provider {
            private final PostsFeedDependencies dependencies;

            CoroutinesProvider(PostsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CoroutineScopes get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.coroutinesInteractor());
            }
        }
    }
}
