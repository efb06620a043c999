/*
 * Builds the MatchSource with NetworkSourceFactory.provideTagHeaderNetworkSource, giving it the
 * ApolloClient and four mappers: tag header person, language, tag header and tournament info.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.TagHeaderMapper;
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper;
import com.valvorix.core.core_network.mapper.TournamentInfoMapper;
import com.valvorix.core.core_network.source.MatchSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchSourceProviderModule implements Factory {
    public static MatchSource provideMatchSource(NetworkSourceFactory module, ApolloClient apolloClient, TagHeaderPersonMapper tagHeaderPersonMapper, LanguageMapper languageMapper, TagHeaderMapper tagHeaderMapper, TournamentInfoMapper tournamentInfoMapper) {
        // Arguments pass through in parameter order, the person mapper before the language mapper
        // before the tag header mapper; a null source from the factory throws here.
        return Preconditions.checkNotNullFromProvides(module.provideTagHeaderNetworkSource(apolloClient, tagHeaderPersonMapper, languageMapper, tagHeaderMapper, tournamentInfoMapper));
    }
}
