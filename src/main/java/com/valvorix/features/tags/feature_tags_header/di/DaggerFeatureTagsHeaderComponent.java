/*
 * Builds the feature's dependency graph from a TagsHeaderComponent, which supplies nine outside
 * services, and a FeatureTagsHeaderModule, which turns them into a repository, interactors,
 * mappers and state holders. Builder collects the outside component, and build creates the
 * implementation, whose constructor wires every provider once in initialize. The three inject
 * methods then give each header fragment a new view model factory built from those providers. No
 * provider here caches its value, so each get() walks the chain again: asking for a load
 * interactor calls the module's repository method again, which in turn asks the outside component
 * for settings, match source and result handler.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.MatchSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.FollowTagInteractor;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.LoadTagsHeaderInteractor;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.UnfollowTagInteractor;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalytics;
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragmentInjector;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model.TagsPersonHeaderViewModelFactory;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragmentInjector;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderTagsMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModelFactory;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragmentInjector;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentTagsMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderReducer;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModelFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Abstract and holding only static members, so it is reached through builder() rather than
 * instantiated.
 */
public abstract class DaggerFeatureTagsHeaderComponent {

    /**
     * Each call gives a new, empty Builder; nothing is shared between builders.
     */
    public static DaggerFeatureTagsHeaderComponent.Builder builder() {
        return new DaggerFeatureTagsHeaderComponent.Builder();
    }

    public static final class Builder {

        /**
         * No setter on this builder fills this field, so build always falls back to a new default
         * module.
         */
        private FeatureTagsHeaderModule featureTagsHeaderModule;

        /**
         * Required; build throws if tagsHeaderComponent(...) was never called.
         */
        private TagsHeaderComponent tagsHeaderComponent;

        private Builder() {
        }

        public DaggerFeatureTagsHeaderComponent.Builder tagsHeaderComponent(
                TagsHeaderComponent tagsHeaderComponent) {
            // Rejects null right away with NullPointerException, so a null argument fails here
            // rather than later in build.
            this.tagsHeaderComponent = Preconditions.checkNotNull(tagsHeaderComponent);
            return this;
        }

        public FeatureTagsHeaderComponent build() {
            if (featureTagsHeaderModule == null) {
                this.featureTagsHeaderModule = new FeatureTagsHeaderModule();
            }
            // Throws IllegalStateException naming TagsHeaderComponent when no component was set;
            // the module check above cannot fail because it supplies a default instead.
            Preconditions.checkBuilderRequirement(tagsHeaderComponent, TagsHeaderComponent.class);
            // Each call returns a new implementation with its own providers, though a second build
            // on the same builder reuses the module instance created by the first.
            return new FeatureTagsHeaderComponentImpl(featureTagsHeaderModule, tagsHeaderComponent);
        }
    }

    /**
     * The graph itself: provider fields are written once by initialize during construction and
     * only read afterwards.
     */
    private static final class FeatureTagsHeaderComponentImpl extends FeatureTagsHeaderComponent {

        private final DaggerFeatureTagsHeaderComponent.FeatureTagsHeaderComponentImpl featureTagsHeaderComponentImpl =
                this;

        /**
         * Adapter providers such as this one call the outside component's accessor on every get();
         * the module-backed providers below rebuild their value from their own inputs on every
         * get().
         */
        private Provider<MatchSource> matchSourceProvider;

        private Provider<DateParser> dateParserProvider;

        private Provider<ContentBlocker> contentBlockerProvider;

        private Provider<EventMediator> eventMediatorProvider;

        private Provider<NavigationApi> navigationApiProvider;

        private Provider<ResourceManager> resourceManagerProvider;

        private Provider<SettingsLocalSource> settingsLocalSourceProvider;

        private Provider<ResultHandler> resultHandlerProvider;

        private Provider<TagsHeaderRepository> tagsHeaderRepositoryProvider;

        private Provider<LoadTagsHeaderInteractor> loadTagsHeaderInteractorProvider;

        private Provider<PersonHeaderMapper> personHeaderMapperProvider;

        private Provider<PersonHeaderStateUpdater> personTagsStateProvider;

        private Provider<FollowTagInteractor> followTagInteractorProvider;

        private Provider<TagsHeaderAnalytics> tagsHeaderAnalyticsProvider;

        private Provider<TeamHeaderTagsMapper> teamHeaderTagsMapperProvider;

        private Provider<TeamHeaderStateReducer> teamTagsStateProvider;

        private Provider<AnalyticsTracker> analyticsTrackerProvider;

        private Provider<UnfollowTagInteractor> unfollowTagInteractorProvider;

        private Provider<TagsTournamentHeaderReducer> tournamentTagsStateProvider;

        private Provider<TournamentTagsMapper> tournamentTagsMapperProvider;

        /**
         * All wiring happens here, so every provider field is set before any inject method can
         * run.
         */
        private FeatureTagsHeaderComponentImpl(FeatureTagsHeaderModule featureTagsHeaderModuleParam,
                                               TagsHeaderComponent tagsHeaderComponentParam) {
            initialize(featureTagsHeaderModuleParam, tagsHeaderComponentParam);
        }

        /**
         * Builds a new factory on each call and passes it providers, not instances, so no
         * dependency is resolved here. The person screen gets the load interactor, navigation, the
         * person state updater, the content blocker and the event mediator.
         */
        private TagsPersonHeaderViewModelFactory tagsPersonHeaderViewModelFactory() {
            return new TagsPersonHeaderViewModelFactory(loadTagsHeaderInteractorProvider,
                    navigationApiProvider, personTagsStateProvider, contentBlockerProvider,
                    eventMediatorProvider);
        }

        /**
         * The team screen gets the follow interactor and the team state reducer, but no event
         * mediator.
         */
        private TagsTeamHeaderViewModelFactory tagsTeamHeaderViewModelFactory() {
            return new TagsTeamHeaderViewModelFactory(followTagInteractorProvider, navigationApiProvider,
                    teamTagsStateProvider, contentBlockerProvider);
        }

        /**
         * The tournament screen is the only one given the analytics provider, and it gets the
         * unfollow interactor rather than the follow one.
         */
        private TagsTournamentHeaderViewModelFactory tagsTournamentHeaderViewModelFactory() {
            return new TagsTournamentHeaderViewModelFactory(unfollowTagInteractorProvider,
                    navigationApiProvider, tournamentTagsStateProvider, eventMediatorProvider,
                    tagsHeaderAnalyticsProvider, contentBlockerProvider);
        }

        /**
         * Order matters: each create call stores the provider fields it receives by value, so
         * every input must be assigned above the line that uses it. Moving the repository line
         * above the three adapters it takes, for example, would store null providers inside
         * TagsHeaderRepositoryFactory and fail on its first get().
         */
        private void initialize(final FeatureTagsHeaderModule featureTagsHeaderModuleParam,
                                final TagsHeaderComponent tagsHeaderComponentParam) {
            this.matchSourceProvider = new FeatureTagsHeaderComponentImpl.MatchSourceProvider(tagsHeaderComponentParam);
            this.settingsLocalSourceProvider = new FeatureTagsHeaderComponentImpl.SettingsLocalSourceProvider(tagsHeaderComponentParam);
            this.resultHandlerProvider = new FeatureTagsHeaderComponentImpl.ResultHandlerProvider(tagsHeaderComponentParam);
            // One repository provider feeds the load, follow and unfollow interactor factories,
            // but because it does not cache, each interactor built triggers its own call to the
            // module's repository method.
            this.tagsHeaderRepositoryProvider = TagsHeaderRepositoryFactory.create(featureTagsHeaderModuleParam, settingsLocalSourceProvider, matchSourceProvider, resultHandlerProvider);
            this.loadTagsHeaderInteractorProvider = LoadTagsHeaderInteractorFactory.create(featureTagsHeaderModuleParam, tagsHeaderRepositoryProvider);
            this.navigationApiProvider = new FeatureTagsHeaderComponentImpl.NavigationApiProvider(tagsHeaderComponentParam);
            this.resourceManagerProvider = new FeatureTagsHeaderComponentImpl.ResourceManagerProvider(tagsHeaderComponentParam);
            // resourceManagerProvider is shared by the person, team and tournament mappers.
            this.personHeaderMapperProvider = PersonHeaderMapperFactory.create(featureTagsHeaderModuleParam, resourceManagerProvider);
            this.personTagsStateProvider = PersonTagsStateFactory.create(featureTagsHeaderModuleParam, personHeaderMapperProvider);
            this.contentBlockerProvider = new FeatureTagsHeaderComponentImpl.ContentBlockerProvider(tagsHeaderComponentParam);
            this.eventMediatorProvider = new FeatureTagsHeaderComponentImpl.EventMediatorProvider(tagsHeaderComponentParam);
            this.followTagInteractorProvider = FollowTagInteractorFactory.create(featureTagsHeaderModuleParam, tagsHeaderRepositoryProvider);
            this.teamHeaderTagsMapperProvider = TeamHeaderTagsMapperFactory.create(featureTagsHeaderModuleParam, resourceManagerProvider);
            this.teamTagsStateProvider = TeamTagsStateFactory.create(featureTagsHeaderModuleParam, teamHeaderTagsMapperProvider);
            // The tracker adapter is used only to build tagsHeaderAnalyticsProvider on the next
            // line.
            this.analyticsTrackerProvider = new FeatureTagsHeaderComponentImpl.AnalyticsTrackerProvider(tagsHeaderComponentParam);
            this.tagsHeaderAnalyticsProvider = TagsHeaderAnalyticsFactory.create(featureTagsHeaderModuleParam, analyticsTrackerProvider);
            this.unfollowTagInteractorProvider = UnfollowTagInteractorFactory.create(featureTagsHeaderModuleParam, tagsHeaderRepositoryProvider);
            this.dateParserProvider = new FeatureTagsHeaderComponentImpl.DateParserProvider(tagsHeaderComponentParam);
            // dateParserProvider is used only here, by the tournament mapper.
            this.tournamentTagsMapperProvider = TournamentTagsMapperFactory.create(featureTagsHeaderModuleParam, resourceManagerProvider, dateParserProvider);
            this.tournamentTagsStateProvider = TournamentTagsStateFactory.create(featureTagsHeaderModuleParam, tournamentTagsMapperProvider);
        }

        /**
         * Hands a new view model factory to the fragment through TagsPersonHeaderFragmentInjector
         * and returns the same fragment instance.
         */
        private TagsPersonHeaderFragment injectTagsPersonHeaderFragment(TagsPersonHeaderFragment instance) {
            TagsPersonHeaderFragmentInjector.injectViewModel(instance, tagsPersonHeaderViewModelFactory());
            return instance;
        }

        private TagsTeamHeaderFragment injectTagsTeamHeaderFragment(TagsTeamHeaderFragment instance) {
            TagsTeamHeaderFragmentInjector.injectViewModel(instance, tagsTeamHeaderViewModelFactory());
            return instance;
        }

        private TagsTournamentHeaderFragment injectTagsTournamentHeaderFragment(
                TagsTournamentHeaderFragment instance) {
            TagsTournamentHeaderFragmentInjector.injectViewModel(instance, tagsTournamentHeaderViewModelFactory());
            return instance;
        }

        /**
         * Each injection builds a new view model factory, so injecting two fragments, or one
         * fragment twice, gives separate factories backed by the same providers.
         */
        @Override
        public void injectPersonHeader(TagsPersonHeaderFragment fragment) {
            injectTagsPersonHeaderFragment(fragment);
        }

        @Override
        public void injectTeamHeader(TagsTeamHeaderFragment fragment) {
            injectTagsTeamHeaderFragment(fragment);
        }

        @Override
        public void injectTournamentHeader(TagsTournamentHeaderFragment fragment) {
            injectTagsTournamentHeaderFragment(fragment);
        }

        /**
         * Adapts matchSource() on the outside component to a Provider; the accessor is called on
         * every get(), with no caching.
         */
        private static final class MatchSourceProvider implements Provider<MatchSource> {

            private final TagsHeaderComponent tagsHeaderComponent;

            MatchSourceProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public MatchSource get() {
                // checkNotNullFromComponent throws NullPointerException when the component returns
                // null, so a null never reaches the repository factory.
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.matchSource());
            }
        }

        /**
         * Same adapter pattern for dateParser(), whose value is consumed only by the tournament
         * mapper.
         */
        private static final class DateParserProvider implements Provider<DateParser> {

            private final TagsHeaderComponent tagsHeaderComponent;

            DateParserProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public DateParser get() {
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.dateParser());
            }
        }

        /**
         * Adapter for contentBlocker(), passed to all three view model factories.
         */
        private static final class ContentBlockerProvider implements Provider<ContentBlocker> {

            private final TagsHeaderComponent tagsHeaderComponent;

            ContentBlockerProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public ContentBlocker get() {
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.contentBlocker());
            }
        }

        /**
         * Adapter for eventMediator(), passed to the person and tournament view model factories
         * only.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {

            private final TagsHeaderComponent tagsHeaderComponent;

            EventMediatorProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.eventMediator());
            }
        }

        /**
         * Adapter for navigationApi(), shared by all three view model factories.
         */
        private static final class NavigationApiProvider implements Provider<NavigationApi> {

            private final TagsHeaderComponent tagsHeaderComponent;

            NavigationApiProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.navigationApi());
            }
        }

        /**
         * Adapter for resourceManager(); each mapper build calls the accessor again.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {

            private final TagsHeaderComponent tagsHeaderComponent;

            ResourceManagerProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.resourceManager());
            }
        }

        /**
         * Adapter for settingsLocalSource(), read once per repository build.
         */
        private static final class SettingsLocalSourceProvider implements Provider<SettingsLocalSource> {

            private final TagsHeaderComponent tagsHeaderComponent;

            SettingsLocalSourceProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.settingsLocalSource());
            }
        }

        /**
         * Adapter for resultHandler(), the third repository input.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {

            private final TagsHeaderComponent tagsHeaderComponent;

            ResultHandlerProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.resultHandler());
            }
        }

        /**
         * Adapter for analyticsTracker(); like the others, it throws NullPointerException if the
         * component returns null.
         */
        private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {

            private final TagsHeaderComponent tagsHeaderComponent;

            AnalyticsTrackerProvider(TagsHeaderComponent tagsHeaderComponent) {
                this.tagsHeaderComponent = tagsHeaderComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(tagsHeaderComponent.analyticsTracker());
            }
        }
    }
}
