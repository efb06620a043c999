/*
 * Produces a GetAllMatchesInteractor on each get by taking a MatchRepository from the stored
 * provider and passing it to the module. A null result from the module throws
 * NullPointerException. The factory caches nothing itself, which is why the component wraps it in
 * DoubleCheck.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetAllMatchesInteractor;
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite its name, this factory builds an GetAllMatchesInteractor from the component's
 * allMatchesInteractor method, using a MatchRepository.
 */
public final class MatchesInteractorFactory implements Factory {
    private final MatchCenterModule component;

    private final Provider repositoryProvider;

    public MatchesInteractorFactory(MatchCenterModule component,
                                    Provider repositoryProvider) {
        this.component = component;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The component result goes through Preconditions.e and is then cast to GetAllMatchesInteractor.
     */
    public static GetAllMatchesInteractor provideAllMatchesInteractor(
            MatchCenterModule component, MatchRepository repository) {
        return Preconditions.checkNotNullFromProvides(component.provideAllMatchesInteractor(repository));
    }

    public static MatchesInteractorFactory create(
            MatchCenterModule component,
            Provider repositoryProvider) {
        return new MatchesInteractorFactory(component, repositoryProvider);
    }

    @Override
    public GetAllMatchesInteractor get() {
        // The stored Provider is raw, so the value is cast; a provider that yields another type
        // fails here with ClassCastException.
        return provideAllMatchesInteractor(component, (MatchRepository) repositoryProvider.get());
    }
}
