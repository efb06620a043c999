/*
 * Turns a MatchTableRepository into a MatchTableInteractor through the module's
 * provideGetMatchTableTabDataInteractor. get() first pulls a repository from the stored Provider,
 * then delegates to the static helper, which throws NullPointerException on a null result. Nothing
 * is cached, so each call resolves the repository and asks the module again.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.features.match.feature_match_table.domain.MatchTableRepository;
import com.valvorix.features.match.feature_match_table.domain.MatchTableInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainRepositoryFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider provider;

    public DomainRepositoryFactory(FeatureMatchTableModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DomainRepositoryFactory create(FeatureMatchTableModule module,
                                                 Provider provider) {
        return new DomainRepositoryFactory(module, provider);
    }

    public static MatchTableInteractor provideDomainRepository(FeatureMatchTableModule instance,
                                                               MatchTableRepository domainUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetMatchTableTabDataInteractor(domainUseCase));
    }

    @Override
    public MatchTableInteractor get() {
        // The cast is unchecked at compile time because Provider is raw. A Provider yielding any
        // other type fails here with ClassCastException.
        return provideDomainRepository(module, (MatchTableRepository) provider.get());
    }
}
