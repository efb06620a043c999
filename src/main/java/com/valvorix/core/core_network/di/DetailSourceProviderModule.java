/*
 * Builds a DetailSource from NetworkSourceFactory.provideBestPostsNetworkSource, handing it the
 * ApolloClient plus post list, language and sport filter mappers.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.PostListMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.source.DetailSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DetailSourceProviderModule implements Factory {
    public static DetailSource provideDetailSource(NetworkSourceFactory module, ApolloClient apolloClient, PostListMapper postListMapper, LanguageMapper languageMapper, SportFilterMapper sportFilterMapper) {
        // The four arguments are passed in the order they arrive; a null source from the factory
        // raises an exception here.
        return Preconditions.checkNotNullFromProvides(module.provideBestPostsNetworkSource(apolloClient, postListMapper, languageMapper, sportFilterMapper));
    }
}
