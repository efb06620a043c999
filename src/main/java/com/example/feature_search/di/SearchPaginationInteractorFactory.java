/*
 * Dagger factory that builds a SearchPaginationInteractor from the search repository. The module
 * method it calls is named provideSearchInteractor. The search component wraps this factory in
 * DoubleCheck.
 */
package com.example.feature_search.di;

import com.example.feature_search.domain.repository.SearchRepository;
import com.example.feature_search_api.interactor.search.SearchPaginationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchPaginationInteractorFactory implements Factory<SearchPaginationInteractor> {
    private final SearchModule module;

    private final Provider<SearchRepository> repositoryProvider;

    public SearchPaginationInteractorFactory(SearchModule module, Provider<SearchRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchPaginationInteractor get() {
        // Each call takes a repository from the provider, which in the search component means a
        // new repository each time.
        return provideSearchPaginationInteractor(module, repositoryProvider.get());
    }

    public static SearchPaginationInteractorFactory create(SearchModule module, Provider<SearchRepository> repositoryProvider) {
        return new SearchPaginationInteractorFactory(module, repositoryProvider);
    }

    public static SearchPaginationInteractor provideSearchPaginationInteractor(SearchModule module, SearchRepository repository) {
        // The module's provideSearchInteractor return value is used as the pagination interactor;
        // a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSearchInteractor(repository));
    }
}
