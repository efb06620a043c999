/*
 * Builds the search screen's dependency graph and injects SearchFragment. The builder takes a
 * SearchComponentDependencies, which is required, and creates a default SearchModule. initialize
 * wires thin providers over eleven external objects into module factories: repository, two scoped
 * interactors, analytics interactor, tag mapper and state reducer. These then feed the search
 * view-model factory. Injection hands the fragment a Lazy, so the view-model factory and
 * everything below it is built when the fragment first reads it, not at inject time. The two
 * interactors are created at most once per component, while the repository, mapper, reducer and
 * analytics interactor are created fresh each time something requests them.
 */
package com.example.feature_search.di;

import com.example.feature_search.domain.repository.SearchRepository;
import com.example.feature_search.presentation.screen.SearchFragment;
import com.example.feature_search.presentation.screen.SearchFragmentInjector;
import com.example.feature_search.presentation.screen.mapper.SearchTagMapper;
import com.example.feature_search.presentation.screen.state.SearchStateReducer;
import com.example.feature_search_api.interactor.analytics.SearchAnalyticsInteractor;
import com.example.feature_search_api.interactor.search.SearchInteractor;
import com.example.feature_search_api.interactor.search.SearchPaginationInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerSearchComponent {
    /**
     * Every call starts an independent builder, and each built component owns its own scoped
     * interactors.
     */
    public static SearchComponentBuilder builder() {
        return new SearchComponentBuilder();
    }

    public static final class SearchComponentBuilder {
        /**
         * No setter assigns the module, so build() always uses a new SearchModule.
         */
        private SearchModule module;

        private SearchComponentDependencies component;

        private SearchComponentBuilder() {
        }

        /**
         * Null is rejected at once with NullPointerException, and calling again replaces the
         * stored dependencies.
         */
        public SearchComponentBuilder setDependencies(SearchComponentDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public SearchComponent build() {
            if (module == null) {
                this.module = new SearchModule();
            }
            // Throws IllegalStateException when setDependencies was skipped. The module has
            // already been defaulted, so the dependencies are the only required input.
            Preconditions.checkBuilderRequirement(component, SearchComponentDependencies.class);
            return new SearchComponentImpl(module, component);
        }
    }

    private static final class SearchComponentImpl extends SearchComponent {
        private final SearchComponentImpl componentImpl = this;

        private Provider<SearchNetworkSource> getSearchApiProvider;

        private Provider<RecommendationsNetworkSource> getSearchStoreProvider;

        private Provider<ResultHandler> getResultHandlerProvider;

        private Provider<SettingsLocalSource> getMainSettingsProvider;

        private Provider<SearchRepository> provideSearchRepositoryProvider;

        /**
         * Holds the scoped SearchPaginationInteractor built by SearchPaginationInteractorFactory,
         * despite its field name.
         */
        private Provider<SearchPaginationInteractor> provideSearchInteractorProvider;

        private Provider<AnalyticsTracker> getAnalyticsProvider;

        private Provider<SearchAnalyticsInteractor> provideSearchAnalyticsInteractorProvider;

        private Provider<UserDataSource> getUserSettingsProvider;

        /**
         * Holds the scoped SearchInteractor built by SearchInteractorFactory, despite its field
         * name.
         */
        private Provider<SearchInteractor> provideSearchPaginationInteractorProvider;

        private Provider<GetUnreadDiscussionsCountInteractor> getDiscussionsProvider;

        private Provider<NavigationApi> getNavigationProvider;

        private Provider<ResourceManager> getResourceManagerProvider;

        private Provider<SearchTagMapper> provideSearchMapperProvider;

        private Provider<SearchStateReducer> provideSearchStateProvider;

        private Provider<ScreensCounter> getScreensCounterProvider;

        private Provider<EventMediator> getEventMediatorProvider;

        /**
         * Declared as a raw Provider, so the call in injectFragment passes it without any type
         * check on the produced value.
         */
        private Provider searchViewModelProvider;

        private SearchComponentImpl(SearchModule module, SearchComponentDependencies component) {

            initialize(module, component);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SearchModule module, final SearchComponentDependencies component) {
            // The next four lines wrap the dependency getters the repository needs; they must be
            // assigned before SearchRepositoryFactory.create receives them.
            this.getSearchApiProvider = new SearchApiProvider(component);
            this.getSearchStoreProvider = new SearchStoreProvider(component);
            this.getResultHandlerProvider = new ResultHandlerProvider(component);
            this.getMainSettingsProvider = new MainSettingsProvider(component);
            // Unscoped, so each of the two interactor factories below calls this repeatedly and
            // receives its own repository instance. Both interactors are scoped, so in practice
            // the repository is built twice per component.
            this.provideSearchRepositoryProvider = SearchRepositoryFactory.create(module, getSearchApiProvider, getSearchStoreProvider, getResultHandlerProvider, getMainSettingsProvider);
            // DoubleCheck caches the first interactor built. A second view-model factory in the
            // same component then shares this pagination interactor instead of creating one.
            this.provideSearchInteractorProvider = DoubleCheck.provider(SearchPaginationInteractorFactory.create(module, provideSearchRepositoryProvider));
            this.getAnalyticsProvider = new AnalyticsProvider(component);
            // Unscoped: each view-model factory creation asks the module for a new analytics
            // interactor over the same tracker lookup.
            this.provideSearchAnalyticsInteractorProvider = SearchAnalyticsInteractorFactory.create(module, getAnalyticsProvider);
            this.getUserSettingsProvider = new UserSettingsProvider(component);
            this.provideSearchPaginationInteractorProvider = DoubleCheck.provider(SearchInteractorFactory.create(module, provideSearchRepositoryProvider));
            this.getDiscussionsProvider = new DiscussionsProvider(component);
            this.getNavigationProvider = new NavigationProvider(component);
            this.getResourceManagerProvider = new ResourceManagerProvider(component);
            // The mapper is unscoped and is built from the resource manager whenever a state
            // reducer is created.
            this.provideSearchMapperProvider = SearchMapperFactory.create(module, getResourceManagerProvider);
            // Chains on the mapper provider, so each reducer gets its own mapper instance.
            this.provideSearchStateProvider = SearchStateFactory.create(module, provideSearchMapperProvider);
            this.getScreensCounterProvider = new ScreensCounterProvider(component);
            this.getEventMediatorProvider = new EventMediatorProvider(component);
            // Argument order must match SearchViewModelFactory_Factory.create. The two interactor
            // fields are passed in that order, search-pagination first, then the field holding
            // SearchInteractor.
            this.searchViewModelProvider = com.example.feature_search.presentation.screen.view_model.SearchViewModelFactory_Factory.create(provideSearchInteractorProvider, provideSearchAnalyticsInteractorProvider, getUserSettingsProvider, provideSearchPaginationInteractorProvider, getDiscussionsProvider, getNavigationProvider, provideSearchStateProvider, getScreensCounterProvider, getEventMediatorProvider);
        }

        @Override
        public void inject(SearchFragment fragment) {
            // Delegates to injectFragment and discards its return value.
            injectFragment(fragment);
        }

        private SearchFragment injectFragment(SearchFragment instance) {
            // DoubleCheck.lazy wraps the provider in a new Lazy on each injection. A fragment's
            // first get() builds its view-model factory, and later gets return the same one. Two
            // injected fragments therefore get two factories, though they still share the scoped
            // interactors.
            SearchFragmentInjector.injectViewModel(instance, DoubleCheck.lazy(searchViewModelProvider));
            return instance;
        }

        /**
         * Calls getSearchApi on every get and throws NullPointerException if it returns null. The
         * providers below follow the same pattern for their own getters.
         */
        private static final class SearchApiProvider implements Provider<SearchNetworkSource> {
            private final SearchComponentDependencies component;

            SearchApiProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public SearchNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(component.getSearchApi());
            }
        }

        /**
         * Supplies the RecommendationsNetworkSource that the repository factory receives as its
         * store argument.
         */
        private static final class SearchStoreProvider implements Provider<RecommendationsNetworkSource> {
            private final SearchComponentDependencies component;

            SearchStoreProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public RecommendationsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(component.getSearchStore());
            }
        }

        /**
         * Each repository creation reads the result handler again from the dependencies.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final SearchComponentDependencies component;

            ResultHandlerProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(component.getResultHandler());
            }
        }

        /**
         * Supplies the local settings source, the last argument of the repository factory.
         */
        private static final class MainSettingsProvider implements Provider<SettingsLocalSource> {
            private final SearchComponentDependencies component;

            MainSettingsProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(component.getMainSettings());
            }
        }

        /**
         * Read only through the analytics interactor factory; a null tracker fails when the
         * view-model factory is built, not at component build time.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final SearchComponentDependencies component;

            AnalyticsProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(component.getAnalytics());
            }
        }

        /**
         * Passed straight to the view-model factory, with no module step in between.
         */
        private static final class UserSettingsProvider implements Provider<UserDataSource> {
            private final SearchComponentDependencies component;

            UserSettingsProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public UserDataSource get() {
                return Preconditions.checkNotNullFromComponent(component.getUserSettings());
            }
        }

        /**
         * Supplies the unread-discussions interactor used directly by the view-model factory.
         */
        private static final class DiscussionsProvider implements Provider<GetUnreadDiscussionsCountInteractor> {
            private final SearchComponentDependencies component;

            DiscussionsProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getDiscussions());
            }
        }

        /**
         * Supplies the navigation API; a null value throws at the moment the view-model factory
         * asks for it.
         */
        private static final class NavigationProvider implements Provider<NavigationApi> {
            private final SearchComponentDependencies component;

            NavigationProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(component.getNavigation());
            }
        }

        /**
         * The only input of the tag mapper, so a null resource manager breaks both the mapper and
         * the state reducer.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final SearchComponentDependencies component;

            ResourceManagerProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(component.getResourceManager());
            }
        }

        /**
         * Supplies the screens counter for the view-model factory and is read again on every get.
         */
        private static final class ScreensCounterProvider implements Provider<ScreensCounter> {
            private final SearchComponentDependencies component;

            ScreensCounterProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(component.getScreensCounter());
            }
        }

        /**
         * Supplies the event mediator, the last argument of the view-model factory.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final SearchComponentDependencies component;

            EventMediatorProvider(SearchComponentDependencies component) {
                this.component = component;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(component.getEventMediator());
            }
        }
    }
}
