/*
 * Dagger factory that turns a SquadDataSource into a SquadRepository through
 * MatchSquadModule.provideMatchSquadInteractor. Each get first resolves the data source, which in
 * the squad component re-runs SquadDomainSourceFactory, and then calls the module; nothing is
 * cached.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.features.match.feature_match_squad.domain.SquadDataSource;
import com.valvorix.features.match.feature_match_squad.domain.SquadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadUseCaseFactory implements Factory<SquadRepository> {

    private final MatchSquadModule module;

    private final Provider<SquadDataSource> domainSourceProvider;

    public SquadUseCaseFactory(
            final MatchSquadModule moduleParam,
            final Provider<SquadDataSource> domainSourceProviderParam
    ) {
        this.module = moduleParam;
        this.domainSourceProvider = domainSourceProviderParam;
    }

    @Override
    public SquadRepository get() {
        // The data source is resolved on every call, so a failure while fetching it surfaces here
        // before the module is reached.
        return provideSquadUseCase(module, domainSourceProvider.get());
    }

    public static SquadUseCaseFactory create(
            final MatchSquadModule moduleParam,
            final Provider<SquadDataSource> domainSourceProviderParam
    ) {
        return new SquadUseCaseFactory(moduleParam, domainSourceProviderParam);
    }

    public static SquadRepository provideSquadUseCase(
            final MatchSquadModule instance,
            final SquadDataSource domainSource
    ) {
        // Null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadInteractor(domainSource));
    }
}
