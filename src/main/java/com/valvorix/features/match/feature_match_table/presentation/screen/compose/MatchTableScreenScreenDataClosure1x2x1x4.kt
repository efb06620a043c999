/*
 * Draws one lazy-list row of the match table screen from the item at a given index, picking a
 * composable by the item's runtime type. Every callback, the results painters and the horizontal
 * scroll state arrive through the constructor and pass unchanged into the row views, so the class
 * keeps no state of its own. It is the content counterpart of the key and content-type lambdas,
 * which read the same renderItems by index. All of them must be built from one list, or a row's
 * key, type and drawn content could disagree.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchItemView
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelView
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelsHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableIndicatorHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableIndicatorsDescriptionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableLegendsItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TablePositionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableTitleView
import com.valvorix.common.common_ui.presentation.compose.common.tournament_player_rank.TournamentTopPlayerRankStatsViewsWidget
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelPairUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIndicatorsDescriptionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableLegendsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUIModel
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableRenderItems

/**
 * Renders one row of the match table list, dispatching on the item type to the matching view.
 * Any other type throws, so an unmapped model shows up at once rather than as a missing row.
 */
internal class MatchTableScreenScreenDataClosure1x2x1x4(
    private val renderItems: MatchTableRenderItems,
    private val tableSyncScrollState: ScrollState,
    private val resultsPainters: ResultsPainters,
    private val onTagClick: (String) -> Unit,
    private val onMatchClick: (String) -> Unit,
    private val onDuelExpandToggle: (String, Boolean) -> Unit,
    private val onPreviousRoundClick: () -> Unit,
    private val onNextRoundClick: () -> Unit,
    private val onMatchTeaserFavoriteClick: (String) -> Unit,
    private val onMatchBettingOddsClick: () -> Unit,
    private val onShowFullStatsClick: () -> Unit,
    private val onPlayerClick: (String) -> Unit,
) {
    /**
     * Runs once per composed row with the index the list hands in, and that index must lie within
     * renderItems.items. Each item must also be a FeedItem, because the key lambda casts to
     * FeedItem to get the row id. A new model type therefore needs both a branch here and that
     * supertype. onMatchClick is shared by playoff duels and match teasers, so a match id from
     * either path reaches the same handler.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The first matching branch wins, which only matters if one model type extends another.
        // OffsetItem becomes a blank gap of its own size, so sizeDp 12 yields a 12.dp spacer.
        // TableBlockTitleItem draws a title without reading any field of the item. The ranking
        // widget gets a rounded main background plus 8dp top and bottom padding. Its player
        // callback takes Any: a String tag id is forwarded to onPlayerClick, and a value of any
        // other type is dropped without effect. The in-feed ad uses the same "Match Table" screen
        // key as the header banner item.
        when (val feedItem = renderItems.items[index]) {
            is OffsetItem -> verticalSpace(feedItem.sizeDp.dp)
            is TableBlockTitleItem -> TableTitleView()
            // The header and the position rows share tableSyncScrollState, so their horizontal
            // scroll moves together.
            is TableHeaderIndicatorsItemUIModel -> TableIndicatorHeaderView(
                model = feedItem,
                syncScrollState = tableSyncScrollState,
            )
            is TablePositionItemUIModel -> TablePositionItemView(
                model = feedItem,
                preloadedPainters = resultsPainters,
                syncScrollState = tableSyncScrollState,
                onTagClick = onTagClick,
            )
            is TableLegendsItemUIModel -> TableLegendsItemView(model = feedItem)
            is TableIndicatorsDescriptionItemUIModel -> TableIndicatorsDescriptionItemView(model = feedItem)
            is PlayoffDuelPairUIModel -> PlayoffDuelView(
                model = feedItem,
                onMatchClick = onMatchClick,
                onDuelExpandToggle = onDuelExpandToggle,
            )
            is PlayoffDuelsHeaderUIModel -> PlayoffDuelsHeaderView(
                model = feedItem,
                onPreviousRoundClick = onPreviousRoundClick,
                onNextRoundClick = onNextRoundClick,
            )
            is MatchTeaserUIModel -> MatchItemView(
                model = feedItem,
                onMatchClick = onMatchClick,
                onFavoriteClick = onMatchTeaserFavoriteClick,
                onMatchBettingOddsClick = onMatchBettingOddsClick,
            )
            is RankingStatsUIModel -> TournamentTopPlayerRankStatsViewsWidget(
                modifier = Modifier
                    .backgroundMain(BackgroundMainType.ROUNDED)
                    .padding(vertical = 8.dp),
                stats = feedItem,
                onShowFullStatsClick = onShowFullStatsClick,
                onPlayerClick = { playerTagId: Any -> (playerTagId as? String)?.let(onPlayerClick) },
            )
            is MatchBannerAdUIModel -> MatchBannerAdView(model = feedItem, screenKey = "Match Table")
            else -> throw UnsupportedOperationException("Unknown item type ${feedItem::class} in MatchTableScreen LazyList")
        }
    }
}
