/*
 * Immutable state of the match table screen, with every field defaulted so a no-argument instance
 * is the starting point. The reducer never changes an instance; it returns copies with one or more
 * fields replaced. Loaded table data, favorites, teaser matches, player stats and ads sit
 * alongside the render items, loading flag, scroll position and nested playoff state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

data class MatchTableScreenState(
    val initialScrollState: ScrollState2 = ScrollState2(),
    val renderItems: MatchTableRenderItems = MatchTableRenderItems(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val playoffState: MatchTablePlayoffState = MatchTablePlayoffState(),
    val teaserMatches: List<TeaserMatchModel> = emptyList(),
    val favoriteMatchesIds: Set<String> = emptySet(),
    val tournamentPlayersRankingStatsData: PlayerRankingStats? = null,
    val data: MatchTableTabData? = null,
    val adsBannerModel: AdsBannerModel? = null,
    val adsHeaderBannerUIModel: AdsHeaderBannerUIModel? = null,
)
