/*
 * Produces TeamsComponent from TeamsDependencies via BusinessLogicModule.provideTeamsApi. It
 * resolves the dependencies from a Provider on each get() and throws if the module returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsComponent;
import com.valvorix.common.common_bl.teams.di.TeamsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamsProviderFactory implements Factory<TeamsComponent> {
    private final BusinessLogicModule module;

    private final Provider<TeamsDependencies> teamsProvider;

    public TeamsProviderFactory(BusinessLogicModule module, Provider<TeamsDependencies> teamsProvider) {
        this.module = module;
        this.teamsProvider = teamsProvider;
    }

    public static TeamsProviderFactory create(BusinessLogicModule module, Provider<TeamsDependencies> teamsProvider) {
        return new TeamsProviderFactory(module, teamsProvider);
    }

    public static TeamsComponent provideTeams(BusinessLogicModule module, TeamsDependencies dependencies) {
        // checkNotNullFromProvides throws a NullPointerException when provideTeamsApi returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideTeamsApi(dependencies));
    }

    @Override
    public TeamsComponent get() {
        // Nothing is cached here, so each call asks the provider and the module again.
        return provideTeams(module, teamsProvider.get());
    }
}
