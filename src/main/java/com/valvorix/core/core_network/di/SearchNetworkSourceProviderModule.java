/*
 * Builds the SearchNetworkSource with NetworkSourceFactory.provideSearchNetworkSource from the
 * ApolloClient, a RecommendationsMapper and a LanguageMapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchNetworkSourceProviderModule implements Factory {
    public static SearchNetworkSource provideSearchNetworkSource(NetworkSourceFactory module, ApolloClient apolloClient, RecommendationsMapper recommendationsMapper, LanguageMapper languageMapper) {
        // WsSourceProvider takes the same three inputs for the recommendations source; a null
        // result here throws.
        return Preconditions.checkNotNullFromProvides(module.provideSearchNetworkSource(apolloClient, recommendationsMapper, languageMapper));
    }
}
