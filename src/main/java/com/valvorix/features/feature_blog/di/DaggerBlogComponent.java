/*
 * Wires the blog feature's object graph. BlogDependencies supplies host services, BlogModule
 * supplies the provide methods, and BlogFragment receives the result. Builder.build checks that
 * dependencies were set, defaults the module and constructs BlogComponentImpl, whose initialize
 * links forwarding Providers and factory classes into chains that end in one BlogViewModelFactory.
 * initialize calls no BlogDependencies getter and no module method itself; the host is reached
 * only when something later calls get(), such as the view model factory or a Lazy held by the
 * fragment. Apart from that one view model factory and the per-fragment Lazy wrappers, nothing is
 * cached, so each get() resolves its inputs afresh.
 */
package com.valvorix.features.feature_blog.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.PollSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment;
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragmentInjector;
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModelFactory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import javax.inject.Provider;

public abstract class DaggerBlogComponent {

    /**
     * Every provider below forwards get() to the matching BlogDependencies getter on each call.
     * Nothing is cached here, so lifetime is whatever the dependencies object returns. The result
     * passes through Preconditions.checkNotNullFromComponent before the cast.
     */
    private static final class AdminInteractorProvider implements Provider {

        /**
         * Set once in the constructor; one initialize call hands the same dependencies object to
         * every provider it creates.
         */
        private final BlogDependencies dependencies;

        AdminInteractorProvider(final BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Returns the VoteUseCase from getAdminInteractor; only BlogViewModelFactory receives this
         * provider.
         */
        @Override
        public VoteUseCase get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getAdminInteractor()
            );
        }
    }

    /**
     * Feeds only BlogViewModelFactory, through statusUseCaseProvider.
     */
    private static final class StatusUseCaseProvider implements Provider {

        private final BlogDependencies dependencies;

        StatusUseCaseProvider(final BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public StatusUseCase get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getStatusUseCase()
            );
        }
    }

    /**
     * Feeds only BlogViewModelFactory, through reportUseCaseProvider.
     */
    private static final class ReportUseCaseProvider implements Provider {

        private final BlogDependencies dependencies;

        ReportUseCaseProvider(final BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ReportUseCase get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getReportUseCase()
            );
        }
    }

    /**
     * Feeds only BlogViewModelFactory, through contentUseCaseProvider.
     */
    private static final class ContentUseCaseProvider implements Provider {

        private final BlogDependencies dependencies;

        ContentUseCaseProvider(final BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContentUseCase get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getContentUseCase()
            );
        }
    }

    /**
     * Feeds only BlogViewModelFactory, through eventMediatorProvider.
     */
    private static final class EventMediatorProvider implements Provider {

        private final BlogDependencies dependencies;

        EventMediatorProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public EventMediator get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getEventMediator()
            );
        }
    }

    /**
     * Returns the DispatcherProvider from getCoroutineDispatchers; feeds only
     * BlogViewModelFactory.
     */
    private static final class CoroutineDispatcherProvider implements Provider {

        private final BlogDependencies dependencies;

        CoroutineDispatcherProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DispatcherProvider get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getCoroutineDispatchers()
            );
        }
    }

    /**
     * Feeds only BlogViewModelFactory, through commentCountProvider.
     */
    private static final class CommentCountNotificatorProvider implements Provider {

        private final BlogDependencies dependencies;

        CommentCountNotificatorProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public CommentCountNotificator get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getCommentCountNotificator()
            );
        }
    }

    /**
     * Returns the AuthNotificationRepository from getNotificationManager; feeds only
     * BlogViewModelFactory.
     */
    private static final class NotificationProvider implements Provider {

        private final BlogDependencies dependencies;

        NotificationProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AuthNotificationRepository get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getNotificationManager()
            );
        }
    }

    /**
     * Feeds only BlogViewModelFactory, through navigationProvider.
     */
    private static final class NavigationProvider implements Provider {

        private final BlogDependencies dependencies;

        NavigationProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NavigationApi get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getNavigation()
            );
        }
    }

    /**
     * Its only consumer is BlogAnalyticsInteractorFactory, so getAnalytics runs once for each
     * BlogAnalytics built; the view model factory never gets the tracker directly.
     */
    private static final class AnalyticsProvider implements Provider {

        private final BlogDependencies dependencies;

        AnalyticsProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsTracker get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getAnalytics()
            );
        }
    }

    /**
     * Feeds only BlogViewModelFactory, through complaintsInteractorProvider.
     */
    private static final class ComplaintsInteractorProvider implements Provider {

        private final BlogDependencies dependencies;

        ComplaintsInteractorProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ComplaintsInteractor get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getComplaintsInteractor()
            );
        }
    }

    /**
     * Feeds only BlogViewModelFactory, through voteInteractorProvider.
     */
    private static final class VoteInteractorProvider implements Provider {

        private final BlogDependencies dependencies;

        VoteInteractorProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public VoteInteractor get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getVoteInteractor()
            );
        }
    }

    /**
     * Returns the UserStatsFetcher from getUserInteractor; it becomes the last argument to
     * BlogViewModelFactory.
     */
    private static final class UserInteractorProvider implements Provider {

        private final BlogDependencies dependencies;

        UserInteractorProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public UserStatsFetcher get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getUserInteractor()
            );
        }
    }

    /**
     * Consumed by BlogInteractorFactory as its UserDataSource input.
     */
    private static final class UserSettingsProvider implements Provider {

        private final BlogDependencies dependencies;

        UserSettingsProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public UserDataSource get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getUserSettings()
            );
        }
    }

    /**
     * Consumed by BlogInteractorFactory as its SettingsLocalSource input.
     */
    private static final class MainSettingsProvider implements Provider {

        private final BlogDependencies dependencies;

        MainSettingsProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SettingsLocalSource get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getMainSettings()
            );
        }
    }

    /**
     * Consumed by BlogInteractorFactory as its fourth input, the AdsRepository.
     */
    private static final class AdsInteractorProvider implements Provider {

        private final BlogDependencies dependencies;

        AdsInteractorProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AdsRepository get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getAdsInteractor()
            );
        }
    }

    /**
     * Reached only through the DoubleCheck.lazy wrapper made in injectBlogFragment. Once a call
     * returns normally, getAdsPresenter runs at most once per injected fragment; a call that
     * throws is not cached and is retried on the next access.
     */
    private static final class AdsPresenterProvider implements Provider {

        private final BlogDependencies dependencies;

        AdsPresenterProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AdsDelegateFactory get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getAdsPresenter()
            );
        }
    }

    /**
     * Second input to BlogRepositoryFactory, yielding the PostsFeedNetworkSource.
     */
    private static final class ApiServiceProvider implements Provider {

        private final BlogDependencies dependencies;

        ApiServiceProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostsFeedNetworkSource get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getApiService()
            );
        }
    }

    /**
     * First input to BlogRepositoryFactory, yielding the PollSource.
     */
    private static final class NetworkSourceProvider implements Provider {

        private final BlogDependencies dependencies;

        NetworkSourceProvider(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PollSource get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(
                dependencies.getNetworkSource()
            );
        }
    }

    /**
     * Holds every Provider built by initialize. Fields are assigned once there; afterwards only
     * injectBlogFragment reads any of them, namely adsPresenterProvider and blogViewModelProvider.
     */
    private static final class BlogComponentImpl extends BlogComponent2 {

        private final BlogComponentImpl self = this;

        private Provider adsPresenterProvider;

        private Provider networkSourceProvider;

        private Provider apiServiceProvider;

        /**
         * A BlogRepositoryFactory, so each get() builds through BlogModule instead of returning a
         * stored repository.
         */
        private Provider blogRepository;

        private Provider mainSettingsProvider;

        private Provider userSettingsProvider;

        private Provider adsInteractorProvider;

        /**
         * A BlogInteractorFactory over blogRepository; resolving it resolves a repository as well.
         */
        private Provider blogsInteractor;

        private Provider blogStateProvider;

        private Provider voteInteractorProvider;

        private Provider complaintsInteractorProvider;

        private Provider analyticsProvider;

        /**
         * A BlogAnalyticsInteractorFactory yielding BlogAnalytics, unlike analyticsProvider, which
         * yields the raw AnalyticsTracker.
         */
        private Provider analyticsInteractor;

        private Provider navigationProvider;

        private Provider notificationProvider;

        private Provider commentCountProvider;

        private Provider coroutineDispatcherProvider;

        private Provider adminInteractorProvider;

        private Provider statusUseCaseProvider;

        private Provider reportUseCaseProvider;

        private Provider contentUseCaseProvider;

        private Provider eventMediatorProvider;

        private Provider userInteractorProvider;

        /**
         * An InstanceFactory around one BlogViewModelFactory, so every get() returns that same
         * object.
         */
        private Provider blogViewModelProvider;

        private BlogComponentImpl(
            BlogModule module,
            BlogDependencies dependencies
        ) {
            // All wiring happens during construction, so the component is fully linked before
            // build returns it.
            initialize(module, dependencies);
        }

        private void initialize(
            BlogModule module,
            BlogDependencies dependencies
        ) {
            // Steps follow dependency order. Each create call stores the Providers it is given, so
            // a Provider used as an input must be assigned first; a null one would only surface as
            // a NullPointerException at a later get().
            Provider adsPresenter = new AdsPresenterProvider(dependencies);
            this.adsPresenterProvider = adsPresenter;
            Provider networkSource = new NetworkSourceProvider(dependencies);
            this.networkSourceProvider = networkSource;
            ApiServiceProvider apiServiceProvider = new ApiServiceProvider(dependencies);
            this.apiServiceProvider = apiServiceProvider;
            // Network source first, then API service, matching the PollSource and
            // PostsFeedNetworkSource parameters of provideBlogRepository.
            this.blogRepository = BlogRepositoryFactory.create(module, networkSource, apiServiceProvider);
            this.mainSettingsProvider = new MainSettingsProvider(dependencies);
            this.userSettingsProvider = new UserSettingsProvider(dependencies);
            AdsInteractorProvider adsInteractorProvider = new AdsInteractorProvider(dependencies);
            this.adsInteractorProvider = adsInteractorProvider;
            // Chains two unscoped factories. One blogsInteractor.get() runs getNetworkSource,
            // getApiService and provideBlogRepository, then getMainSettings, getUserSettings and
            // getAdsInteractor, and finally provideBlogInteractor: seven calls for each
            // interactor.
            this.blogsInteractor = BlogInteractorFactory.create(module, this.blogRepository, this.mainSettingsProvider, this.userSettingsProvider, adsInteractorProvider);
            this.blogStateProvider = BlogStateFactory.create(module);
            this.voteInteractorProvider = new VoteInteractorProvider(dependencies);
            this.complaintsInteractorProvider = new ComplaintsInteractorProvider(dependencies);
            Provider analytics = new AnalyticsProvider(dependencies);
            this.analyticsProvider = analytics;
            // Reuses the local that was just assigned to analyticsProvider.
            this.analyticsInteractor = BlogAnalyticsInteractorFactory.create(module, analytics);
            this.navigationProvider = new NavigationProvider(dependencies);
            this.notificationProvider = new NotificationProvider(dependencies);
            this.commentCountProvider = new CommentCountNotificatorProvider(dependencies);
            this.coroutineDispatcherProvider = new CoroutineDispatcherProvider(dependencies);
            this.adminInteractorProvider = new AdminInteractorProvider(dependencies);
            this.statusUseCaseProvider = new StatusUseCaseProvider(dependencies);
            this.reportUseCaseProvider = new ReportUseCaseProvider(dependencies);
            this.contentUseCaseProvider = new ContentUseCaseProvider(dependencies);
            this.eventMediatorProvider = new EventMediatorProvider(dependencies);
            // This local is what the view model factory below receives as its last argument.
            UserInteractorProvider userInteractorProvider = new UserInteractorProvider(dependencies);
            this.userInteractorProvider = userInteractorProvider;
            // Passes fifteen Providers, not resolved values, into BlogViewModelFactory, so nothing
            // is fetched from the host at this point. Every argument is a Provider, so two swapped
            // arguments would still compile; only this order keeps each one in its slot.
            // InstanceFactory then makes that one object the answer to every get().
            this.blogViewModelProvider = dagger.internal.InstanceFactory.create(new BlogViewModelFactory(this.blogsInteractor, this.blogStateProvider, this.voteInteractorProvider, this.complaintsInteractorProvider, this.analyticsInteractor, this.navigationProvider, this.notificationProvider, this.commentCountProvider, this.coroutineDispatcherProvider, this.adminInteractorProvider, this.statusUseCaseProvider, this.reportUseCaseProvider, this.contentUseCaseProvider, this.eventMediatorProvider, userInteractorProvider));
        }

        /**
         * Returns the same fragment it was given, after writing both fields.
         */
        private BlogFragment injectBlogFragment(BlogFragment blogFragment) {
            // Both fields get a value made by DoubleCheck.lazy from the provider, not the
            // provider itself. The ads presenter goes into the first slot and the view model
            // factory into the second.
            BlogFragmentInjector.injectFirstDependency(blogFragment, dagger.internal.DoubleCheck.lazy(this.adsPresenterProvider));
            // Each injection makes a new Lazy, but all of them resolve to the one
            // BlogViewModelFactory behind InstanceFactory; two fragments get two Lazy objects and
            // the same factory.
            BlogFragmentInjector.injectSecondDependency(blogFragment, dagger.internal.DoubleCheck.lazy(this.blogViewModelProvider));
            return blogFragment;
        }

        /**
         * Does field injection only; the fragment must pass through here before it reads either
         * Lazy field.
         */
        @Override // com.valvorix.features.feature_blog.di.BlogComponent
        public void inject(BlogFragment blogFragment) {
            injectBlogFragment(blogFragment);
        }
    }

    /**
     * Usage is builder().dependencies(host).build(); build fails if dependencies was never
     * supplied.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BlogDependencies dependencies;

        private BlogModule module;

        /**
         * The module field starts null and this class never sets it before build, so the first
         * build creates a BlogModule. A second build on the same Builder finds it set and shares
         * that module with the first component.
         */
        public BlogComponent2 build() {
            if (module == null) {
                module = new BlogModule();
            }
            // Throws IllegalStateException when dependencies was never set, so no component is
            // built without host services.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, BlogDependencies.class);
            // Both are passed by reference; initialize gives the same dependencies object to every
            // forwarding Provider.
            return new BlogComponentImpl(
                module,
                dependencies
            );
        }

        public Builder dependencies(final BlogDependencies dependencies) {
            // The value goes through Preconditions.checkNotNull before it is stored. A second call
            // overwrites the first.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Private, so builder() is how callers get a Builder.
         */
        private Builder() {
        }
    }
}
