package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.features.match.feature_match_table.domain.MatchTableInteractor;
import com.valvorix.features.match.feature_match_table.domain.MatchTableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the table repository from the interactor through the module; a new instance is made on
 * every get().
 */
public final class DomainRepositoryFactory implements Factory {

    private final MatchTableModule module;

    private final Provider provider;

    public DomainRepositoryFactory(MatchTableModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DomainRepositoryFactory create(MatchTableModule module,
                                                 Provider provider) {
        return new DomainRepositoryFactory(module, provider);
    }

    /**
     * If the module method returns null, checkNotNullFromProvides throws instead of passing null
     * on.
     */
    public static MatchTableRepository provideDomainRepository(MatchTableModule instance,
                                                               MatchTableInteractor domainUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchTableRepository(domainUseCase));
    }

    @Override
    public MatchTableRepository get() {
        // The cast is valid only because the component wires this provider to
        // DomainUseCaseFactory.
        return provideDomainRepository(module, (MatchTableInteractor) provider.get());
    }
}
