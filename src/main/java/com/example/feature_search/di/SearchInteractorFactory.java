/*
 * Dagger factory that builds a SearchInteractor from the search repository through
 * SearchModule.provideSearchUseCase. The search component wraps it in DoubleCheck, so that one
 * component builds it only once.
 */
package com.example.feature_search.di;

import com.example.feature_search.domain.repository.SearchRepository;
import com.example.feature_search_api.interactor.search.SearchInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchInteractorFactory implements Factory<SearchInteractor> {
    private final SearchModule module;

    private final Provider<SearchRepository> repositoryProvider;

    public SearchInteractorFactory(SearchModule module, Provider<SearchRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchInteractor get() {
        // Requests a repository on every call; with the unscoped repository provider, each call
        // gets a new repository.
        return provideSearchInteractor(module, repositoryProvider.get());
    }

    public static SearchInteractorFactory create(SearchModule module, Provider<SearchRepository> repositoryProvider) {
        return new SearchInteractorFactory(module, repositoryProvider);
    }

    public static SearchInteractor provideSearchInteractor(SearchModule module, SearchRepository repository) {
        // A null result from provideSearchUseCase throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSearchUseCase(repository));
    }
}
