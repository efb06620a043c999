/*
 * Builds a MatchHomeFetcher from a MatchHomeModule and a repository provider. get resolves the
 * MatchHomeRepository, which is the type MatchHomeRepositoryFactory produces. It then passes the
 * repository to the module's provideGetMatchHomeTabDataInteractor through
 * provideMatchHomeInteractor. A null fetcher is rejected with NullPointerException.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.features.match.feature_match_home.domain.MatchHomeFetcher;
import com.valvorix.features.match.feature_match_home.domain.MatchHomeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHomeInteractorFactory implements Factory<MatchHomeFetcher> {

    private final MatchHomeModule module;

    private final Provider<MatchHomeRepository> matchHomeRepositoryProvider;

    public MatchHomeInteractorFactory(MatchHomeModule matchHomeModule, Provider<MatchHomeRepository> provider) {
        this.module = matchHomeModule;
        this.matchHomeRepositoryProvider = provider;
    }

    public static MatchHomeInteractorFactory create(MatchHomeModule matchHomeModule, Provider<MatchHomeRepository> provider) {
        return new MatchHomeInteractorFactory(matchHomeModule, provider);
    }

    public static MatchHomeFetcher provideMatchHomeInteractor(MatchHomeModule matchHomeModule, MatchHomeRepository matchHomeRepository) {
        return Preconditions.checkNotNullFromProvides(matchHomeModule.provideGetMatchHomeTabDataInteractor(matchHomeRepository));
    }

    @Override // javax.inject.Provider
    public MatchHomeFetcher get() {
        // The repository provider is asked on every call, before the module. Whether the same
        // repository comes back each time depends on that provider, not on this factory.
        return provideMatchHomeInteractor(this.module, this.matchHomeRepositoryProvider.get());
    }
}
