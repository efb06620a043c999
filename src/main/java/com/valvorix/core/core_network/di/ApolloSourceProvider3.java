/*
 * Builds the StatisticsSource through provideTagStatisticsNetworkSource. It passes the Apollo
 * client with the ranking-stat, tag-statistics-person, statistics and language mappers, and
 * rejects a null result.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.RankingStatMapper;
import com.valvorix.core.core_network.mapper.StatisticsMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper;
import com.valvorix.core.core_network.source.StatisticsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract with no get method, so the static provider below is how this class is used.
 */
public abstract class ApolloSourceProvider3 implements Factory {
    /**
     * The arguments go through in declaration order with no transformation.
     */
    public static StatisticsSource provideApolloSource3(NetworkSourceFactory instance, ApolloClient apolloClient, RankingStatMapper rankingStatMapper, TagStatisticsPersonMapper tagStatisticsPersonMapper, StatisticsMapper statisticsMapper, LanguageMapper languageMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagStatisticsNetworkSource(apolloClient, rankingStatMapper, tagStatisticsPersonMapper, statisticsMapper, languageMapper));
    }
}
