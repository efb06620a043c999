/*
 * Builds the RecommendationsNetworkSource through
 * NetworkSourceFactory.provideRecommendationsNetworkSource from the ApolloClient, a
 * RecommendationsMapper and a LanguageMapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WsSourceProvider implements Factory {
    public static RecommendationsNetworkSource provideWsSource(NetworkSourceFactory module, ApolloClient apolloClient, RecommendationsMapper recommendationsMapper, LanguageMapper languageMapper) {
        // SearchNetworkSourceProviderModule takes the same three inputs for the search source;
        // here a null result throws.
        return Preconditions.checkNotNullFromProvides(module.provideRecommendationsNetworkSource(apolloClient, recommendationsMapper, languageMapper));
    }
}
