/*
 * Supplies TournamentTagTableInteractor instances by passing a TagTableRepository to
 * FeatureTagTableModule.provideTournamentInteractor. Each get() asks the repository provider again
 * and then calls the static provideTournamentInteractor. In the table component that provider is
 * built from the network source, settings and result handler, so each interactor request walks
 * that chain.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentTagTableInteractor;
import com.valvorix.features.tags.feature_tag_table.domain.repository.TagTableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TournamentInteractorFactory implements Factory<TournamentTagTableInteractor> {
    private final FeatureTagTableModule module;

    private final Provider<TagTableRepository> repositoryProvider;

    public TournamentInteractorFactory(FeatureTagTableModule module,
                                       Provider<TagTableRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TournamentTagTableInteractor get() {
        // The repository is resolved on every call, and nothing is kept between calls.
        return provideTournamentInteractor(module, repositoryProvider.get());
    }

    public static TournamentInteractorFactory create(FeatureTagTableModule module,
                                                     Provider<TagTableRepository> repositoryProvider) {
        return new TournamentInteractorFactory(module, repositoryProvider);
    }

    public static TournamentTagTableInteractor provideTournamentInteractor(
            FeatureTagTableModule instance, TagTableRepository repository) {
        // Throws a NullPointerException through checkNotNullFromProvides if the module returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentInteractor(repository));
    }
}
