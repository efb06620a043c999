/*
 * Builds the main feed's TagsMainFeedStateReducer by pulling one instance from each of eleven
 * providers and handing them, with the held MainFeedModule, to
 * module.provideMainFeedStateInjector. The constructor and create only store references, and
 * nothing is resolved until get() runs. Every get() resolves all eleven again, because the class
 * keeps no result of its own. The static provideContentState makes the module call and does the
 * null check itself, so code that already holds the eleven instances can call it without going
 * through the providers.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.AdsBannerInjector;
import com.valvorix.feature_tags_main_feed.presentation.state.PlayerLastMatchStatsStateMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.KeyStatisticInjector;
import com.valvorix.feature_tags_main_feed.presentation.state.MatchesState;
import com.valvorix.feature_tags_main_feed.presentation.state.PlayersRecommendationsInjector;
import com.valvorix.feature_tags_main_feed.presentation.state.RankingStatsStateMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateReducer;
import com.valvorix.feature_tags_main_feed.presentation.state.TagsState;
import com.valvorix.feature_tags_main_feed.presentation.state.TeamRankInTournamentWidgetInjector;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersByTournamentWidgetReducer;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Assembles TagsMainFeedStateReducer from eleven feed pieces. Field names do not match their
 * types: feedStateProvider holds KeyStatisticInjector, statsStateProvider holds AdsBannerInjector,
 * matchStateProvider holds TransfersByTournamentWidgetReducer, squadStateProvider holds
 * PlayerLastMatchStatsStateMapper, and so on; go by the type when editing.
 */
public final class FeedContentStateFactory implements Factory<TagsMainFeedStateReducer> {
  /**
   * Holds the module that does the actual construction, so each get() can call it again; a null
   * module is not caught here and fails only when get() calls a method on it, with a
   * NullPointerException.
   */
  private final MainFeedModule module;

  /**
   * None of the provider fields below is read before get(), and the constructor does not check
   * them, so a null provider shows up as a NullPointerException on the first get() rather than at
   * construction.
   */
  private final javax.inject.Provider<KeyStatisticInjector> feedStateProvider;

  private final javax.inject.Provider<RankingStatsStateMapper> rankFeedStateProvider;

  private final javax.inject.Provider<TransfersWidgetReducer> tournamentStateProvider;

  private final javax.inject.Provider<MatchesState> teamStateProvider;

  private final javax.inject.Provider<PlayersRecommendationsInjector> playersInjectorProvider;

  private final javax.inject.Provider<TagsState> playersStateProvider;

  private final javax.inject.Provider<TeamRankInTournamentWidgetInjector> teamRankInjectorProvider;

  /**
   * Holds a PlayerLastMatchStatsStateMapper, the type FeedMatchesStateFactory supplies, so that
   * factory fits this slot by type.
   */
  private final javax.inject.Provider<PlayerLastMatchStatsStateMapper> squadStateProvider;

  /**
   * Holds a PersonMatchStatsMapper, the type MatchUiMapperFactory builds from a
   * MatchPlayerStatsListUIMapper, a MatchTeaserMapper and a ResourceManager.
   */
  private final javax.inject.Provider<PersonMatchStatsMapper> matchMapperProvider;

  private final javax.inject.Provider<AdsBannerInjector> statsStateProvider;

  private final javax.inject.Provider<TransfersByTournamentWidgetReducer> matchStateProvider;

  /**
   * Parameters are stored by name, and each provider has a different type argument, so passing two
   * of them in swapped order fails to compile; a new dependency must be added to this list, to
   * create and to get() together.
   */
  public FeedContentStateFactory(MainFeedModule module,
      javax.inject.Provider<KeyStatisticInjector> feedStateProvider,
      javax.inject.Provider<RankingStatsStateMapper> rankFeedStateProvider,
      javax.inject.Provider<TransfersWidgetReducer> tournamentStateProvider,
      javax.inject.Provider<MatchesState> teamStateProvider,
      javax.inject.Provider<PlayersRecommendationsInjector> playersInjectorProvider,
      javax.inject.Provider<TagsState> playersStateProvider,
      javax.inject.Provider<TeamRankInTournamentWidgetInjector> teamRankInjectorProvider,
      javax.inject.Provider<PlayerLastMatchStatsStateMapper> squadStateProvider,
      javax.inject.Provider<PersonMatchStatsMapper> matchMapperProvider,
      javax.inject.Provider<AdsBannerInjector> statsStateProvider,
      javax.inject.Provider<TransfersByTournamentWidgetReducer> matchStateProvider) {
    this.module = module;
    this.feedStateProvider = feedStateProvider;
    this.rankFeedStateProvider = rankFeedStateProvider;
    this.tournamentStateProvider = tournamentStateProvider;
    this.teamStateProvider = teamStateProvider;
    this.playersInjectorProvider = playersInjectorProvider;
    this.playersStateProvider = playersStateProvider;
    this.teamRankInjectorProvider = teamRankInjectorProvider;
    this.squadStateProvider = squadStateProvider;
    this.matchMapperProvider = matchMapperProvider;
    this.statsStateProvider = statsStateProvider;
    this.matchStateProvider = matchStateProvider;
  }

  /**
   * Only forwards to the constructor, resolving nothing, so it costs nothing while the object
   * graph is being wired.
   */
  public static FeedContentStateFactory create(MainFeedModule module,
      javax.inject.Provider<KeyStatisticInjector> feedStateProvider,
      javax.inject.Provider<RankingStatsStateMapper> rankFeedStateProvider,
      javax.inject.Provider<TransfersWidgetReducer> tournamentStateProvider,
      javax.inject.Provider<MatchesState> teamStateProvider,
      javax.inject.Provider<PlayersRecommendationsInjector> playersInjectorProvider,
      javax.inject.Provider<TagsState> playersStateProvider,
      javax.inject.Provider<TeamRankInTournamentWidgetInjector> teamRankInjectorProvider,
      javax.inject.Provider<PlayerLastMatchStatsStateMapper> squadStateProvider,
      javax.inject.Provider<PersonMatchStatsMapper> matchMapperProvider,
      javax.inject.Provider<AdsBannerInjector> statsStateProvider,
      javax.inject.Provider<TransfersByTournamentWidgetReducer> matchStateProvider) {
    return new FeedContentStateFactory(module, feedStateProvider, rankFeedStateProvider,
        tournamentStateProvider, teamStateProvider, playersInjectorProvider, playersStateProvider,
        teamRankInjectorProvider, squadStateProvider, matchMapperProvider, statsStateProvider,
        matchStateProvider);
  }

  /**
   * Passes its eleven arguments to the module in the same order it receives them and wraps the
   * result in checkNotNullFromProvides, which throws a NullPointerException if the module returned
   * null, so callers never get a null reducer.
   */
  public static TagsMainFeedStateReducer provideContentState(MainFeedModule module,
      KeyStatisticInjector keyStatisticInjector, RankingStatsStateMapper rankStatsState,
      TransfersWidgetReducer transfersWidgetReducer, MatchesState matchesState,
      PlayersRecommendationsInjector playersRecommendationsInjector, TagsState tagsState,
      TeamRankInTournamentWidgetInjector teamRankInTournamentWidgetInjector,
      PlayerLastMatchStatsStateMapper feedMatchesState, PersonMatchStatsMapper personMatchStatsMapper,
      AdsBannerInjector adsBannerInjector,
      TransfersByTournamentWidgetReducer transfersByTournamentWidgetReducer) {
    return Preconditions.checkNotNullFromProvides(module.provideMainFeedStateInjector(keyStatisticInjector, rankStatsState, transfersWidgetReducer, matchesState, playersRecommendationsInjector, tagsState, teamRankInTournamentWidgetInjector, feedMatchesState, personMatchStatsMapper, adsBannerInjector, transfersByTournamentWidgetReducer));
  }

  @Override
  public TagsMainFeedStateReducer get() {
    // Java evaluates the arguments left to right, so the providers are queried from
    // feedStateProvider to matchStateProvider before the module runs; if one throws, the later
    // providers and the module are never reached, and whether each call yields a fresh or shared
    // object depends on the provider passed in.
    return provideContentState(module, feedStateProvider.get(), rankFeedStateProvider.get(), tournamentStateProvider.get(), teamStateProvider.get(), playersInjectorProvider.get(), playersStateProvider.get(), teamRankInjectorProvider.get(), squadStateProvider.get(), matchMapperProvider.get(), statsStateProvider.get(), matchStateProvider.get());
  }
}
