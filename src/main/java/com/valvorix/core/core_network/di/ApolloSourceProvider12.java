/*
 * Creates the FavoriteSource from provideTournamentsNetworkSource. It gives that method the Apollo
 * client and four tournament, language and transfer mappers, and refuses a null result.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.TournamentMapper;
import com.valvorix.core.core_network.mapper.TournamentMapper2;
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper;
import com.valvorix.core.core_network.source.FavoriteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract with no get method, so its static provider is the member callers use.
 */
public abstract class ApolloSourceProvider12 implements Factory {
    /**
     * TournamentMapper2 is passed before TournamentMapper, the same order the module call takes.
     * Keep that order if either signature changes.
     */
    public static FavoriteSource provideApolloSource12(NetworkSourceFactory instance, ApolloClient apolloClient, TournamentMapper2 tournamentMapper2, LanguageMapper languageMapper, TournamentMapper tournamentMapper, TransferTournamentsMapper transferTournamentsMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentsNetworkSource(apolloClient, tournamentMapper2, languageMapper, tournamentMapper, transferTournamentsMapper));
    }
}
