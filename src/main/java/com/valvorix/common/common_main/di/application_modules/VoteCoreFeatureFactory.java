/*
 * Produces VoteCoreDependencies from an AppComponent, a ComponentDependencies and a
 * CoreSettingsApi, resolved from their providers on each get() call. The static provideVoteCore
 * forwards them in that order to DependenciesModule.provideVoteDependencies.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoteCoreFeatureFactory implements Factory {
    private final DependenciesModule module;

    private final Provider appComponentProvider;

    private final Provider componentDependenciesProvider;

    /**
     * Yields a CoreSettingsApi and comes last here, after the ComponentDependencies provider;
     * MainFeedDependenciesFactory takes settings second.
     */
    private final Provider coreSettingsProvider;

    /**
     * All three providers are raw and positional. Their order matches create() and get(), and a
     * swap fails only when get() casts.
     */
    public VoteCoreFeatureFactory(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider componentDependenciesProvider, Provider coreSettingsProvider) {
        this.module = dependenciesModule;
        this.appComponentProvider = appComponentProvider;
        this.componentDependenciesProvider = componentDependenciesProvider;
        this.coreSettingsProvider = coreSettingsProvider;
    }

    public static VoteCoreFeatureFactory create(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider componentDependenciesProvider, Provider coreSettingsProvider) {
        return new VoteCoreFeatureFactory(dependenciesModule, appComponentProvider, componentDependenciesProvider, coreSettingsProvider);
    }

    /**
     * Callable without an instance when the three values are already resolved. A null module
     * result surfaces as a NullPointerException.
     */
    public static VoteCoreDependencies provideVoteCore(DependenciesModule dependenciesModule, AppComponent appComponent, ComponentDependencies component, CoreSettingsApi settingsApi) {
        // Preconditions.checkNotNullFromProvides wraps the module result before the cast; the factory adds no logic beyond that.
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideVoteDependencies(appComponent, component, settingsApi));
    }

    @Override
    public VoteCoreDependencies get() {
        // Arguments evaluate left to right: AppComponent, then ComponentDependencies, then
        // settings.
        return provideVoteCore(this.module, (AppComponent) this.appComponentProvider.get(), (ComponentDependencies) this.componentDependenciesProvider.get(), (CoreSettingsApi) this.coreSettingsProvider.get());
    }
}
