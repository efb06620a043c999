/*
 * Builds the Dagger object graph for the tags main screen and injects it into TagsMainFragment. A
 * caller gets a Builder, must pass a TagsMainDependencies through setDependencies, and then calls
 * build(); inject() then fills the fragment's fields. Host services are pulled from the
 * dependencies object on demand through small Provider classes. Module-built objects come from the
 * factory classes in this package. No provider field is wrapped in a cache, so every get() calls
 * through again. The only memoizing is the per-injection Lazy values made with DoubleCheck.lazy.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.TransferSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragmentInjector;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider;

public abstract class DaggerTagsMainComponent {
    /**
     * Each call returns a fresh builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until build(). The builder has no setter for it, so build() supplies a
         * default module.
         */
        private TagsMainModule tagsMainModule;

        private TagsMainDependencies dependencies;

        private Builder() {
        }

        /**
         * Throws IllegalStateException from checkBuilderRequirement if setDependencies was never
         * called. A second build() on the same builder reuses the module created by the first
         * build, because the field is then non-null.
         */
        public TagsMainComponent2 build() {
            if (tagsMainModule == null) {
                this.tagsMainModule = new TagsMainModule();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, TagsMainDependencies.class);
            return new TagsMainComponentImpl(tagsMainModule, dependencies);
        }

        public Builder setDependencies(TagsMainDependencies dependencies) {
            // Rejects null at once with NullPointerException instead of waiting for build().
            // Returns the builder for chaining, and a later call replaces the earlier value.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    /**
     * Holds the wiring for one built graph: providers for host services and module factories, plus
     * the module and dependencies used directly at injection time.
     */
    private static final class TagsMainComponentImpl extends TagsMainComponent2 {
        private final TagsMainComponentImpl self = this;

        /**
         * Each provider field is assigned once in initialize(). Each get() delegates again, so
         * repeated calls can produce new objects.
         */
        private javax.inject.Provider repositoryProvider;

        private javax.inject.Provider networkSourceProvider;

        private javax.inject.Provider interactorProvider;

        private javax.inject.Provider coroutinesProvider;

        private javax.inject.Provider mainSettingsProvider;

        private javax.inject.Provider navigationProvider;

        private javax.inject.Provider eventMediatorProvider;

        private javax.inject.Provider userSettingsProvider;

        private javax.inject.Provider mapperProvider;

        private javax.inject.Provider pageProvider;

        private javax.inject.Provider screensCounterProvider;

        private javax.inject.Provider viewControlProvider;

        /**
         * Kept because injectFragment builds the pages provider and the header screen factory per
         * injection straight from the module, not through a provider field.
         */
        private final TagsMainModule tagsMainModule;

        private final TagsMainDependencies dependencies;

        /**
         * Order matters. Each factory captures the provider objects handed to it, so the
         * repository, coroutine and main-settings providers must be assigned before the interactor
         * factory is created. Otherwise it would hold nulls and fail on its first get(). Nothing
         * here calls get(), so no host getter runs during construction.
         */
        private void initialize(final TagsMainModule tagsMainModuleParam,
                final TagsMainDependencies dependenciesParam) {
            // Assigns the network source provider inline and passes it straight to the repository
            // factory. Every repository get() reads getNetworkSource() again.
            this.repositoryProvider = TagsMainRepositoryFactory.create(tagsMainModuleParam, this.networkSourceProvider = new NetworkSourceProvider(dependenciesParam));
            this.coroutinesProvider = new CoroutineDispatchersProvider(dependenciesParam);
            this.mainSettingsProvider = new MainSettingsProvider(dependenciesParam);
            // Resolves on demand. One interactor get() pulls a new repository, which pulls the
            // network source, and then pulls the dispatchers and the main settings.
            this.interactorProvider = TagsMainInteractorFactory.create(tagsMainModuleParam, repositoryProvider, coroutinesProvider, mainSettingsProvider);
            this.navigationProvider = new NavigationProvider(dependenciesParam);
            this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
            this.userSettingsProvider = new UserSettingsProvider(dependenciesParam);
            this.mapperProvider = TagsMainMapperFactory.create(tagsMainModuleParam);
            this.pageProvider = new PageProvider(dependenciesParam);
            this.screensCounterProvider = new ScreensCounterProvider(dependenciesParam);
            this.viewControlProvider = TagsMainViewControlFactory.create(tagsMainModuleParam);
        }

        /**
         * Fills the five injectable fields in turn. The view model factory and the two Lazy values
         * defer creation. The pages provider and the header screen factory are created now, so a
         * null resource manager fails here with NullPointerException.
         */
        private TagsMainFragment injectFragment(TagsMainFragment instance) {
            TagsMainFragmentInjector.injectViewModel(instance, createFragmentFactory());
            // DoubleCheck.lazy wraps the provider, so the screens counter is fetched at most once
            // per Lazy, on its first get(). Each injection gets its own Lazy.
            TagsMainFragmentInjector.injectScreensCounter(instance, dagger.internal.DoubleCheck.lazy(screensCounterProvider));
            TagsMainFragmentInjector.injectPagesProvider(instance, providePagesProvider());
            // Asks the module's provideScreenHelper on every injection. A null result throws
            // NullPointerException.
            TagsMainFragmentInjector.injectTagsHeaderScreenProvider(instance, TagsMainScreenFactory.provideScreen(tagsMainModule));
            TagsMainFragmentInjector.injectViewControl(instance, dagger.internal.DoubleCheck.lazy(viewControlProvider));
            return instance;
        }

        /**
         * Passes providers, not instances, so the view model factory decides when to build the
         * interactor or fetch host services. A new factory is made for every injection.
         */
        private TagsMainFragment.ViewModelFactory createFragmentFactory() {
            return new TagsMainFragment.ViewModelFactory(interactorProvider, navigationProvider, eventMediatorProvider, userSettingsProvider, mapperProvider, pageProvider);
        }

        /**
         * Reads getResourceManager() at call time. A null from the host is rejected by
         * checkNotNullFromComponent before the module sees it.
         */
        private TagsMainPagesProvider providePagesProvider() {
            return TagsMainPagesProviderFactory.providePagesProvider(tagsMainModule, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()));
        }

        @Override
        public void inject(TagsMainFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Each nested provider holds only the dependencies object and calls its matching getter on
         * every get(). It throws NullPointerException if the host returns null. This one yields
         * the TransferSource from getNetworkSource().
         */
        private static final class NetworkSourceProvider implements javax.inject.Provider {
            private final TagsMainDependencies dependencies;

            NetworkSourceProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TransferSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
            }
        }

        private static final class CoroutineDispatchersProvider implements javax.inject.Provider {
            private final TagsMainDependencies dependencies;

            CoroutineDispatchersProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers());
            }
        }

        private static final class MainSettingsProvider implements javax.inject.Provider {
            private final TagsMainDependencies dependencies;

            MainSettingsProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
            }
        }

        private static final class NavigationProvider implements javax.inject.Provider {
            private final TagsMainDependencies dependencies;

            NavigationProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NavigationApi get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
            }
        }

        private static final class EventMediatorProvider implements javax.inject.Provider {
            private final TagsMainDependencies dependencies;

            EventMediatorProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class UserSettingsProvider implements javax.inject.Provider {
            private final TagsMainDependencies dependencies;

            UserSettingsProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
            }
        }

        /**
         * Maps getPageStatus() to the GetPageShareLinkInteractor type that the view model factory
         * receives.
         */
        private static final class PageProvider implements javax.inject.Provider {
            private final TagsMainDependencies dependencies;

            PageProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetPageShareLinkInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPageStatus());
            }
        }

        /**
         * Reached only through the Lazy made in injectFragment, so getScreensCounter() runs on
         * that Lazy's first get().
         */
        private static final class ScreensCounterProvider implements javax.inject.Provider {
            private final TagsMainDependencies dependencies;

            ScreensCounterProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreensCounter get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
            }
        }

        private TagsMainComponentImpl(TagsMainModule tagsMainModuleParam,
                TagsMainDependencies dependenciesParam) {

            // Both fields are set before initialize() so that injectFragment can read them later.
            this.tagsMainModule = tagsMainModuleParam;
            this.dependencies = dependenciesParam;
            initialize(tagsMainModuleParam, dependenciesParam);
        }
    }
}
