package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchItemView
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.playoffDuelView
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.playoffDuelsHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.table.tableIndicatorHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.table.tableIndicatorsDescriptionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.tableLegendsItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.tablePositionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.tableTitleView
import com.valvorix.common.common_ui.presentation.compose.common.tournament_player_rank.tournamentTopPlayerRankStatsView
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundModifier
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
 */
internal class MatchTableScreenScreenDataClosure1x2x1x4(
    private val renderItems: MatchTableRenderItems,
    private val tableSyncScrollState: ScrollState,
    private val resultsPainters: ResultsPainters,
    private val onTagClick: (String) -> Unit,
    private val onMatchClick: (String?) -> Unit,
    private val onDuelExpandToggle: (String, String) -> Unit,
    private val onPreviousRoundClick: () -> Unit,
    private val onNextRoundClick: () -> Unit,
    private val onMatchTeaserFavoriteClick: (String) -> Unit,
    private val onMatchBettingOddsClick: () -> Unit,
    private val onShowFullStatsClick: () -> Unit,
    private val onPlayerClick: (String) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Record whether the index changed, then skip when nothing relevant changed
        var dirty = changed
        // When the caller has not said whether index changed, ask the composer and record 32 for
        // changed or 16 for unchanged.
        if (dirty and 112 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Mask 721 with result 144 means index is unchanged and no other flag forces work, so the
        // previous output is reused.
        if (dirty and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-404386698, dirty, -1, "com.valvorix.features.match.feature_match_table.presentation.screen.compose.ScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchTableScreen.kt:222)")
        }
        // Index comes from the lazy list, so it stays within items as long as the list count
        // matches items.
        val feedItem = renderItems.items[index]
        when (feedItem) {
            is OffsetItem -> {
                // Each branch opens its own replaceable group with a distinct key, so switching a
                // row between item types replaces its slots instead of mixing them.
                composer.startReplaceableGroup(564112323)
                // Height is a plain number turned into dp here.
                verticalSpace(feedItem.height.dp, null, composer, 0, 2)
                composer.endReplaceableGroup()
            }
            is TableBlockTitleItem -> {
                composer.startReplaceableGroup(564112413)
                tableTitleView(null, composer, 0, 1)
                composer.endReplaceableGroup()
            }
            is TableHeaderIndicatorsItemUIModel -> {
                composer.startReplaceableGroup(564112489)
                // Header and position rows share tableSyncScrollState, so they scroll sideways
                // together.
                tableIndicatorHeaderView(null, feedItem, tableSyncScrollState, composer, 0, 1)
                composer.endReplaceableGroup()
            }
            is TablePositionItemUIModel -> {
                composer.startReplaceableGroup(564112690)
                // Position rows get the same scroll state as the indicator header so their columns
                // stay lined up; tag clicks go up through onTagClick.
                tablePositionItemView(
                    null,
                    feedItem,
                    resultsPainters,
                    tableSyncScrollState,
                    onTagClick,
                    composer,
                    0,
                    1,
                )
                composer.endReplaceableGroup()
            }
            is TableLegendsItemUIModel -> {
                composer.startReplaceableGroup(564112997)
                tableLegendsItemView(null, feedItem, composer, 0, 1)
                composer.endReplaceableGroup()
            }
            is TableIndicatorsDescriptionItemUIModel -> {
                composer.startReplaceableGroup(564113096)
                tableIndicatorsDescriptionItemView(null, feedItem, composer, 0, 1)
                composer.endReplaceableGroup()
            }
            is PlayoffDuelPairUIModel -> {
                composer.startReplaceableGroup(564113241)
                // Match clicks and expand toggles are passed straight through; the toggle gets two
                // string arguments.
                playoffDuelView(
                    null,
                    feedItem,
                    onMatchClick,
                    onDuelExpandToggle,
                    composer,
                    0,
                    1,
                )
                composer.endReplaceableGroup()
            }
            is PlayoffDuelsHeaderUIModel -> {
                composer.startReplaceableGroup(564113492)
                // Previous and next round callbacks let the header page through playoff rounds.
                playoffDuelsHeaderView(
                    null,
                    feedItem,
                    onPreviousRoundClick,
                    onNextRoundClick,
                    composer,
                    0,
                    1,
                )
                composer.endReplaceableGroup()
            }
            is MatchTeaserUIModel -> {
                composer.startReplaceableGroup(564113751)
                // Match teasers share onMatchClick with the duel rows, so both open a match the
                // same way.
                MatchItemView(
                    null,
                    feedItem,
                    onMatchClick,
                    onMatchTeaserFavoriteClick,
                    onMatchBettingOddsClick,
                    composer,
                    0,
                    1,
                )
                composer.endReplaceableGroup()
            }
            is RankingStatsUIModel -> {
                composer.startReplaceableGroup(564114070)
                // This is the only row given a real modifier: a rounded background with 8 dp of
                // vertical padding.
                tournamentTopPlayerRankStatsView(
                    Modifier.backgroundModifier(BackgroundMainType.ROUNDED).padding(vertical = 8.dp),
                    feedItem,
                    onShowFullStatsClick,
                    onPlayerClick,
                    composer,
                    0,
                    0,
                )
                composer.endReplaceableGroup()
            }
            is MatchBannerAdUIModel -> {
                composer.startReplaceableGroup(564114518)
                // The ad view is tagged with the same "Match Table" label as the header banner.
                MatchBannerAdView(null, feedItem, "Match Table", composer, 384, 1)
                composer.endReplaceableGroup()
            }
            else -> {
                // The group is opened and closed before throwing so group nesting stays balanced;
                // any item type not listed above stops composition with an error naming the class.
                composer.startReplaceableGroup(564114702)
                composer.endReplaceableGroup()
                throw UnsupportedOperationException("Unknown item type ${feedItem::class} in MatchTableScreen LazyList")
            }
        }
        // Closes the trace section started above; it is skipped when a branch throws.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
