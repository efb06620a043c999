/*
 * Dagger factory that builds the search repository from four inputs: the search network source,
 * the recommendations source, a result handler and local settings. It passes them, in that order,
 * to SearchModule.provideSearchRepository. The search component leaves it unscoped, so each
 * interactor factory that asks for a repository triggers a separate build.
 */
package com.example.feature_search.di;

import com.example.feature_search.domain.repository.SearchRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
    private final SearchModule module;

    /**
     * Feeds the api argument of the module method.
     */
    private final Provider<SearchNetworkSource> apiProvider;

    /**
     * Feeds the store argument, which has the RecommendationsNetworkSource type.
     */
    private final Provider<RecommendationsNetworkSource> storeProvider;

    private final Provider<ResultHandler> resultHandlerProvider;

    private final Provider<SettingsLocalSource> mainSettingsProvider;

    public SearchRepositoryFactory(SearchModule module, Provider<SearchNetworkSource> apiProvider, Provider<RecommendationsNetworkSource> storeProvider, Provider<ResultHandler> resultHandlerProvider, Provider<SettingsLocalSource> mainSettingsProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.mainSettingsProvider = mainSettingsProvider;
    }

    @Override
    public SearchRepository get() {
        // Reads all four providers on each call, left to right. A null from any of them throws
        // before the module is reached.
        return provideSearchRepository(module, apiProvider.get(), storeProvider.get(), resultHandlerProvider.get(), mainSettingsProvider.get());
    }

    /**
     * Only stores the providers; no dependency getter runs until get() is called.
     */
    public static SearchRepositoryFactory create(SearchModule module, Provider<SearchNetworkSource> apiProvider, Provider<RecommendationsNetworkSource> storeProvider, Provider<ResultHandler> resultHandlerProvider, Provider<SettingsLocalSource> mainSettingsProvider) {
        return new SearchRepositoryFactory(module, apiProvider, storeProvider, resultHandlerProvider, mainSettingsProvider);
    }

    public static SearchRepository provideSearchRepository(SearchModule module, SearchNetworkSource api, RecommendationsNetworkSource store, ResultHandler resultHandler, SettingsLocalSource mainSettings) {
        // The argument order must match provideSearchRepository: api, store, result handler, then
        // settings. A null repository throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSearchRepository(api, store, resultHandler, mainSettings));
    }
}
