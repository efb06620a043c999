/*
 * Builds the TableSource with NetworkSourceFactory.provideTableNetworkSource from the
 * ApolloClient, a LanguageMapper and a TournamentTableMapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.TournamentTableMapper;
import com.valvorix.core.core_network.source.TableSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TableSourceProviderModule implements Factory {
    public static TableSource provideTableSource(NetworkSourceFactory module, ApolloClient apolloClient, LanguageMapper languageTextMapper, TournamentTableMapper tournamentTableMapper) {
        // TournamentTableMapperProviderModule returns the TournamentTableMapper type taken here;
        // the resulting source is checked for null.
        return Preconditions.checkNotNullFromProvides(module.provideTableNetworkSource(apolloClient, languageTextMapper, tournamentTableMapper));
    }
}
