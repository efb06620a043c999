/*
 * Builds the match main dependency graph and injects MatchMainFragment. A caller gets a Builder,
 * supplies the required MatchMainDependencies and calls build, which fills in a default module and
 * creates MatchMainComponentImpl. That constructor wraps each needed dependency getter in a small
 * Provider, and wraps the module's screen state in MatchMainStateFactory. inject then gives the
 * fragment a fresh MatchMainViewModelFactory fed by those providers, plus a pages provider built
 * from the module and the ResourceManager. The providers and the module are shared by every inject
 * call on one component.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment;
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragmentInjector;
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainPagesProvider;
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModelFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerMatchMainComponent {

    /**
     * Collects the inputs for one component; each build call creates a new component from the
     * current values.
     */
    public static final class Builder {
        private MatchMainDependencies dependencies;
        private MatchMainModule matchMainModule;

        private Builder() {
        }

        public FeatureMatchMainComponent build() {
            // The module takes no arguments, so a missing one is created here instead of being
            // treated as an error.
            if (this.matchMainModule == null) {
                this.matchMainModule = new MatchMainModule();
            }
            // Dependencies have no default: if dependencies() was never called, this throws
            // IllegalStateException before any component is created.
            Preconditions.checkBuilderRequirement(this.dependencies, MatchMainDependencies.class);
            return new MatchMainComponentImpl(this.matchMainModule, this.dependencies);
        }

        public Builder dependencies(MatchMainDependencies matchMainDependencies) {
            // A null argument fails here at once with NullPointerException, not later in build.
            this.dependencies = Preconditions.checkNotNull(matchMainDependencies);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the module and dependencies used to build the pages provider, and keeps one Provider
     * per view-model input, all set once during construction.
     */
    private static final class MatchMainComponentImpl extends FeatureMatchMainComponent {
        private final MatchMainComponentImpl component;
        private final MatchMainModule module;
        private final MatchMainDependencies dependencies;
        private Provider discussionsRepositoryProvider;
        private Provider eventMediatorProvider;
        private Provider matchesRepositoryProvider;
        private Provider navigationProvider;
        private Provider screensCounterProvider;
        private Provider stateProvider;
        private Provider userRepositoryProvider;

        /**
         * Each nested provider below has the same shape. get() calls the matching dependency
         * getter on every call, with no caching, and checkNotNullFromComponent turns a null result
         * into a NullPointerException.
         */
        private static final class DiscussionsRepositoryProvider implements Provider {
            private final MatchMainDependencies matchMainDependencies;

            DiscussionsRepositoryProvider(MatchMainDependencies matchMainDependencies) {
                this.matchMainDependencies = matchMainDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.matchMainDependencies.getDiscussionsRepository());
            }
        }

        private static final class EventMediatorProvider implements Provider {
            private final MatchMainDependencies matchMainDependencies;

            EventMediatorProvider(MatchMainDependencies matchMainDependencies) {
                this.matchMainDependencies = matchMainDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.matchMainDependencies.getEventMediator());
            }
        }

        private static final class MatchesRepositoryProvider implements Provider {
            private final MatchMainDependencies matchMainDependencies;

            MatchesRepositoryProvider(MatchMainDependencies matchMainDependencies) {
                this.matchMainDependencies = matchMainDependencies;
            }

            @Override
            public MatchStatisticsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.matchMainDependencies.getMatchesRepository());
            }
        }

        private static final class NavigationProvider implements Provider {
            private final MatchMainDependencies matchMainDependencies;

            NavigationProvider(MatchMainDependencies matchMainDependencies) {
                this.matchMainDependencies = matchMainDependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(this.matchMainDependencies.getNavigation());
            }
        }

        private static final class ScreensCounterProvider implements Provider {
            private final MatchMainDependencies matchMainDependencies;

            ScreensCounterProvider(MatchMainDependencies matchMainDependencies) {
                this.matchMainDependencies = matchMainDependencies;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(this.matchMainDependencies.getScreensCounter());
            }
        }

        private static final class UserRepositoryProvider implements Provider {
            private final MatchMainDependencies matchMainDependencies;

            UserRepositoryProvider(MatchMainDependencies matchMainDependencies) {
                this.matchMainDependencies = matchMainDependencies;
            }

            @Override
            public UserSettingsFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.matchMainDependencies.getUserRepository());
            }
        }

        /**
         * Runs once, from the constructor. Only the dependency holder is captured, not its values,
         * so no getter is called here; each getter runs only when its provider's get() is called.
         */
        private void initialize(MatchMainModule matchMainModule, MatchMainDependencies matchMainDependencies) {
            this.navigationProvider = new NavigationProvider(matchMainDependencies);
            this.screensCounterProvider = new ScreensCounterProvider(matchMainDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(matchMainDependencies);
            this.userRepositoryProvider = new UserRepositoryProvider(matchMainDependencies);
            this.discussionsRepositoryProvider = new DiscussionsRepositoryProvider(matchMainDependencies);
            this.matchesRepositoryProvider = new MatchesRepositoryProvider(matchMainDependencies);
            // The state provider asks the module for a reducer on each get(), in the same way as
            // the dependency providers.
            this.stateProvider = MatchMainStateFactory.create(matchMainModule);
        }

        /**
         * Sets the view-model factory before the pages provider. Each call builds new instances of
         * both, so two injected fragments get separate factories that share the same providers.
         */
        private MatchMainFragment injectMatchMainFragment(MatchMainFragment matchMainFragment) {
            MatchMainFragmentInjector.injectViewModel(matchMainFragment, createViewModelFactory());
            MatchMainFragmentInjector.injectPagesProvider(matchMainFragment, providePagesProvider());
            return matchMainFragment;
        }

        private MatchMainPagesProvider providePagesProvider() {
            // Unlike the other inputs, the ResourceManager is read directly from dependencies at
            // injection time, and a null from getResourceManager throws NullPointerException here.
            return MatchMainPagesProviderFactory.providePagesProvider(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager()));
        }

        private MatchMainViewModelFactory createViewModelFactory() {
            // The Providers are raw-typed and passed by position, so their order must match the
            // MatchMainViewModelFactory constructor exactly. A swap would still compile and would
            // fail only at run time.
            return new MatchMainViewModelFactory(this.navigationProvider, this.screensCounterProvider, this.eventMediatorProvider, this.userRepositoryProvider, this.discussionsRepositoryProvider, this.matchesRepositoryProvider, this.stateProvider);
        }

        /**
         * Private and reached only through Builder.build, which has already checked that
         * dependencies is set.
         */
        private MatchMainComponentImpl(MatchMainModule matchMainModule, MatchMainDependencies matchMainDependencies) {
            this.component = this;
            this.module = matchMainModule;
            this.dependencies = matchMainDependencies;
            initialize(matchMainModule, matchMainDependencies);
        }

        @Override
        public void inject(MatchMainFragment matchMainFragment) {
            injectMatchMainFragment(matchMainFragment);
        }
    }
}
