/*
 * Builds the PlayerStatsSource via provideTagMainFeedNetworkSource. That method takes the Apollo
 * client and nine mappers covering language, feed, progress flags, matches, tag fragments, player
 * seasons, tournament statistics and team players. The static method forwards them unchanged and
 * null-checks the result.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.FeedMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.MatchMapper5;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.PlayerSeasonMapper;
import com.valvorix.core.core_network.mapper.ProgressFlagMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import com.valvorix.core.core_network.mapper.TeamPlayersMapper;
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract with no get, so callers use the static provider.
 */
public abstract class ApolloSourceProvider8 implements Factory {
    /**
     * The parameter named matchMapper has type MatchMapper5. It and the other eight mappers reach
     * the module in exactly this order, and a null result raises NullPointerException.
     */
    public static PlayerStatsSource provideApolloSource8(NetworkSourceFactory instance, ApolloClient apolloClient, LanguageMapper languageMapper, FeedMapper feedMapper, ProgressFlagMapper progressFlagMapper, MatchMapper5 matchMapper, TagFragmentMapper tagFragmentMapper, MatchNetworkMapper matchNetworkMapper, PlayerSeasonMapper playerSeasonMapper, TournamentStatisticsMapper tournamentStatisticsMapper, TeamPlayersMapper teamPlayersMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagMainFeedNetworkSource(apolloClient, languageMapper, feedMapper, progressFlagMapper, matchMapper, tagFragmentMapper, matchNetworkMapper, playerSeasonMapper, tournamentStatisticsMapper, teamPlayersMapper));
    }
}
