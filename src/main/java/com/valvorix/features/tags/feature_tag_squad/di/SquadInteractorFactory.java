/*
 * Supplies a SquadLoadInteractor to Dagger from a SquadRepository. get() resolves the repository
 * provider and passes it to the static provide method, which delegates to
 * FeatureTagSquadModule.provideSquadInteractor and throws NullPointerException on a null result.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.features.tags.feature_tag_squad.domain.interactor.SquadLoadInteractor;
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadInteractorFactory implements Factory {
    private final FeatureTagSquadModule module;
    private final Provider repositoryProvider;

    public SquadInteractorFactory(FeatureTagSquadModule featureTagSquadModule, Provider repositoryProvider) {
        this.module = featureTagSquadModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SquadInteractorFactory create(FeatureTagSquadModule featureTagSquadModule, Provider repositoryProvider) {
        return new SquadInteractorFactory(featureTagSquadModule, repositoryProvider);
    }

    public static SquadLoadInteractor provideSquadInteractor(FeatureTagSquadModule featureTagSquadModule, SquadRepository squadRepository) {
        return Preconditions.checkNotNullFromProvides(featureTagSquadModule.provideSquadInteractor(squadRepository));
    }

    @Override
    public SquadLoadInteractor get() {
        // The repository is requested again on each call. In SquadComponent this provider is
        // shared with the save and tag-squad interactor factories.
        return provideSquadInteractor(this.module, (SquadRepository) this.repositoryProvider.get());
    }
}
