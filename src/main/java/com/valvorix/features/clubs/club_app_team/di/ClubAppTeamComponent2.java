/*
 * Dagger-style component: the Builder takes a ClubAppTeamDependencies, checks that it was set, and
 * creates ComponentImpl, whose constructor wraps each dependency getter in its own Provider.
 * inject then builds a fresh ClubAppTeamViewModelFactory from those five providers and passes it,
 * with the fragment, to ClubAppTeamViewModelBinder. Providers call their getter on every get, so
 * the factory reads dependencies lazily, and a null result fails at that moment rather than at
 * build time.
 */
package com.valvorix.features.clubs.club_app_team.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment;
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamViewModelBinder;
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Сборка ClubAppTeamComponent из внешних зависимостей ClubAppTeamDependencies.
 */
public abstract class ClubAppTeamComponent2 {

    /**
     * Every call returns a new, empty Builder; dependencies must be set before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until dependencies is called; build rejects that case.
         */
        private ClubAppTeamDependencies appDependencies;

        private Builder() {
        }

        public Builder dependencies(ClubAppTeamDependencies parentDeps) {
            // Fails immediately on a null argument instead of deferring the failure to build.
            this.appDependencies = Preconditions.checkNotNull(parentDeps);
            return this;
        }

        public ClubAppTeamComponent build() {
            // Throws IllegalStateException when dependencies was never supplied, so ComponentImpl
            // is never constructed with a null.
            Preconditions.checkBuilderRequirement(
                    appDependencies, ClubAppTeamDependencies.class
            );
            return new ComponentImpl(appDependencies);
        }
    }

    private static final class ComponentImpl extends ClubAppTeamComponent {

        private final ComponentImpl self = this;

        private Provider<GetUnreadDiscussionsCountInteractor> discussionsProvider;

        private Provider<UserSettingsFetcher> userProvider;

        private Provider<EventMediator> eventMediatorProvider;

        private Provider<NavigationApi> navigationProvider;

        private Provider<ScreensCounter> screensCounterProvider;

        /**
         * Called once from the constructor; each provider keeps the same dependencies object and
         * calls into it only when get runs.
         */
        private void initialize(
                ClubAppTeamDependencies appDependencies
        ) {
            this.discussionsProvider = new DiscussionsProvider(appDependencies);
            this.userProvider = new UserProvider(appDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(appDependencies);
            this.navigationProvider = new NavigationProvider(appDependencies);
            this.screensCounterProvider = new ScreensCounterProvider(appDependencies);
        }

        /**
         * Builds a new factory on every call, so each injected fragment gets its own factory while
         * sharing the same providers.
         */
        private ClubAppTeamViewModelFactory createViewModel() {
            return new ClubAppTeamViewModelFactory(
                    discussionsProvider,
                    userProvider,
                    eventMediatorProvider,
                    navigationProvider,
                    screensCounterProvider
            );
        }

        //Инжекция вью модели
        private ClubAppTeamFragment injectFragment(ClubAppTeamFragment instance) {
            // Nothing else is set on the fragment here; the view model factory is the only
            // dependency this injection supplies.
            ClubAppTeamViewModelBinder.injectViewModel(instance, createViewModel());
            return instance;
        }

        @Override
        public void inject(ClubAppTeamFragment screen) {
            // The return value of injectFragment is discarded; the fragment is changed in place.
            injectFragment(screen);
        }
        
        /**
         * Private, so instances come only from Builder.build, which has already checked the
         * argument.
         */
        private ComponentImpl(ClubAppTeamDependencies appDependencies) {
            initialize(appDependencies);
        }

        /**
         * Each nested provider has the same shape: it holds the dependencies, calls one getter per
         * get and rejects null.
         */
        private static final class DiscussionsProvider implements Provider<GetUnreadDiscussionsCountInteractor> {

            private final ClubAppTeamDependencies appDependencies;

            DiscussionsProvider(ClubAppTeamDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                // Throws if the dependency returns null, reporting it as a null from a component
                // provision method.
                return Preconditions.checkNotNullFromComponent(
                        appDependencies.getUnreadDiscussionsCountInteractor()
                );
            }

        }
        private static final class UserProvider implements Provider<UserSettingsFetcher> {

            private final ClubAppTeamDependencies appDependencies;

            UserProvider(ClubAppTeamDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public UserSettingsFetcher get() {
                // The getter name differs from the type: getUserInteractor is what supplies the
                // UserSettingsFetcher.
                return Preconditions.checkNotNullFromComponent(
                        appDependencies.getUserInteractor()
                );
            }

        }
        private static final class EventMediatorProvider implements Provider<EventMediator> {

            private final ClubAppTeamDependencies appDependencies;

            EventMediatorProvider(ClubAppTeamDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(
                        appDependencies.getEventMediator()
                );
            }

        }
        private static final class NavigationProvider implements Provider<NavigationApi> {

            private final ClubAppTeamDependencies appDependencies;

            NavigationProvider(ClubAppTeamDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(
                        appDependencies.getNavigation()
                );
            }

        }
        private static final class ScreensCounterProvider implements Provider<ScreensCounter> {

            private final ClubAppTeamDependencies appDependencies;

            ScreensCounterProvider(ClubAppTeamDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ScreensCounter get() {
                // As with the other providers, no value is cached; each get asks the dependencies
                // object again.
                return Preconditions.checkNotNullFromComponent(
                        appDependencies.getScreensCounter()
                );
            }

        }
    }
}
