/*
 * Dagger factory that builds a SearchStateReducer from a SearchTagMapper. It calls
 * SearchModule.provideSearchStateFactory, and the search component hands the result to the
 * view-model factory.
 */
package com.example.feature_search.di;

import com.example.feature_search.presentation.screen.mapper.SearchTagMapper;
import com.example.feature_search.presentation.screen.state.SearchStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchStateFactory implements Factory<SearchStateReducer> {
    private final SearchModule module;

    private final Provider<SearchTagMapper> mapperProvider;

    public SearchStateFactory(SearchModule module, Provider<SearchTagMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SearchStateReducer get() {
        // Each call requests a mapper from the provider and builds a new reducer, so nothing is
        // shared between calls.
        return provideSearchState(module, mapperProvider.get());
    }

    public static SearchStateFactory create(SearchModule module, Provider<SearchTagMapper> mapperProvider) {
        return new SearchStateFactory(module, mapperProvider);
    }

    public static SearchStateReducer provideSearchState(SearchModule module, SearchTagMapper searchTagMapper) {
        // Throws NullPointerException if provideSearchStateFactory returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSearchStateFactory(searchTagMapper));
    }
}
