/*
 * Supplies a SquadSaveInteractor to Dagger from a SquadRepository. get() resolves the repository
 * provider and hands it to the static provide method, which calls
 * FeatureTagSquadModule.provideSquadStatisticsInteractor and rejects a null result.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.features.tags.feature_tag_squad.domain.interactor.SquadSaveInteractor;
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadAltInteractorFactory implements Factory {
    private final FeatureTagSquadModule module;
    private final Provider repositoryProvider;

    public SquadAltInteractorFactory(FeatureTagSquadModule featureTagSquadModule, Provider repositoryProvider) {
        this.module = featureTagSquadModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SquadAltInteractorFactory create(FeatureTagSquadModule featureTagSquadModule, Provider repositoryProvider) {
        return new SquadAltInteractorFactory(featureTagSquadModule, repositoryProvider);
    }

    public static SquadSaveInteractor provideSquadAltInteractor(FeatureTagSquadModule featureTagSquadModule, SquadRepository squadRepository) {
        return Preconditions.checkNotNullFromProvides(featureTagSquadModule.provideSquadStatisticsInteractor(squadRepository));
    }

    @Override
    public SquadSaveInteractor get() {
        // In SquadComponent the repository provider is the same squadRepository provider shared
        // with SquadInteractorFactory and TagSquadInteractorFactory.
        return provideSquadAltInteractor(this.module, (SquadRepository) this.repositoryProvider.get());
    }
}
