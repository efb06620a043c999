/*
 * Dagger factory that builds a SearchTagMapper from a ResourceManager through
 * SearchModule.provideSearchUiMapper. The state reducer factory is its only consumer in the search
 * component.
 */
package com.example.feature_search.di;

import com.example.feature_search.presentation.screen.mapper.SearchTagMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchMapperFactory implements Factory<SearchTagMapper> {
    private final SearchModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public SearchMapperFactory(SearchModule module, Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public SearchTagMapper get() {
        // Fetches the resource manager and asks for a new mapper on every call, with no caching.
        return provideSearchMapper(module, resourceManagerProvider.get());
    }

    public static SearchMapperFactory create(SearchModule module, Provider<ResourceManager> resourceManagerProvider) {
        return new SearchMapperFactory(module, resourceManagerProvider);
    }

    public static SearchTagMapper provideSearchMapper(SearchModule module, ResourceManager resourceManager) {
        // Throws NullPointerException if provideSearchUiMapper returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSearchUiMapper(resourceManager));
    }
}
