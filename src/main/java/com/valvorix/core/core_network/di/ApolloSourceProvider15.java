/*
 * Produces the MatchStateSource from provideMatchCenterNetworkSource, which receives the Apollo
 * client, the match-center mapper and the language mapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.MatchCenterMapper;
import com.valvorix.core.core_network.source.MatchStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider15 implements Factory {
    /**
     * Nothing is cached here. Each call asks the module again and throws NullPointerException if
     * it gets null.
     */
    public static MatchStateSource provideApolloSource15(NetworkSourceFactory instance, ApolloClient apolloClient, MatchCenterMapper matchCenterMapper, LanguageMapper languageMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchCenterNetworkSource(apolloClient, matchCenterMapper, languageMapper));
    }
}
