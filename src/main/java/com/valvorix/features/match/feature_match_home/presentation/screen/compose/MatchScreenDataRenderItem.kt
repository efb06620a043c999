/*
 * Renders one row of the match home lazy list from a prebuilt MatchHomeUiState. The constructor
 * captures the state, a modifier, 25 click callbacks, one table ScrollState and preloaded result
 * painters. invoke then reads the model at the requested index and dispatches on its runtime class
 * to the composable for that kind of row, passing each row only the callbacks it uses. Everything
 * is held in private vals fixed at construction, so a new instance is needed to pick up a new
 * state or new callbacks. Some callbacks serve several row kinds: onTeamClick goes to four
 * branches, onTagClick to three and onSquadPlayerClick to two.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_ui.presentation.compose.common.content.NewsFeedItemView
import com.valvorix.common.common_ui.presentation.compose.common.content.PostsFeedItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.AboutMatchWidget
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchContentFeedMoreContentView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchContentFeedTitleView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsHistoryMatches
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsOverall
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayersStartInPrevMatchView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadFormationView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpGroupHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpPlayerView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadProviderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadTeamPickerView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadWidgetHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsWidgetItem
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsWidgetTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsInfoWidgetComponents
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsInformationSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetButton
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.table.TableIndicatorHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.table.TablePositionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableTitleView
import com.valvorix.common.common_ui.presentation.compose.extensions.withBackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.feed.NewsFeedItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBettingOddsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchContentFeedTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFactoidUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormations
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayer
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsHistoryMatchesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMoreTeamContentUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInformationWidgetComponentsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInformationWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButton
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutLineUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUIModel
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeUiState
import com.valvorix.features.match.feature_match_home.presentation.ui_models.BroadcastWidgetUiModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.FullTableButtonItem

/**
 * Renders one item of the match screen list, chosen by the type of its UI model.
 *
 * @param renderItems Items to be rendered.
 * @param onTeamClick Callback to be called when a team is clicked.
 * @param onPlayerClick Callback to be called when a player is clicked.
 * @param onMatchEventSelected Callback to be called when a match event is selected.
 * @param onMatchClick Callback to be called when a match is clicked.
 * @param onShowMoreStatisticsClick Callback to be called when a 'show more statistics' button is clicked.
 * @param onInfoWidgetTeamSelected Callback to be called when a team is selected in the match information widget.
 * @param onTagClick Callback to be called when a tag is clicked.
 * @param onInformationWidgetItemClick Callback to be called when a match information widget is clicked.
 * @param tableSyncScrollState Table sync scroll state.
 * @param resultsPainters Results painters for the table.
 * @param onFullTableClick Callback to be called when the full table button is clicked.
 * @param onShowAllBroadcastClick Callback to be called when the "show all broadcasts" is clicked.
 */
@Suppress("LongMethod", "ComplexMethod")
internal class MatchScreenDataRenderItem(
    private val renderItems: MatchHomeUiState,
    private val modifier: Modifier,
    private val onTeamClick: (String) -> Unit,
    private val onPlayerClick: (String) -> Unit,
    private val onMatchEventSelected: (String) -> Unit,
    private val onMatchClick: (String) -> Unit,
    private val onShowMoreStatisticsClick: () -> Unit,
    private val onInfoWidgetTeamSelected: (String) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onInformationWidgetItemClick: (Any?) -> Unit,
    private val tableSyncScrollState: ScrollState,
    private val resultsPainters: ResultsPainters,
    private val onFullTableClick: () -> Unit,
    private val onShowAllBroadcastClick: () -> Unit,
    private val onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    private val onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    private val onSquadTeamClick: (String) -> Unit,
    private val onSquadPlayerClick: (String) -> Unit,
    private val onSquadCoachClick: (String) -> Unit,
    private val onTeamMoreContentClick: (String) -> Unit,
    private val onNewsClick: (String) -> Unit,
    private val onNewsCommentsClick: (String) -> Unit,
    private val onPostClick: (String) -> Unit,
    private val onPostCommentsClick: (String) -> Unit,
    private val onPostEditClick: (String) -> Unit,
    private val onPostDeleteClick: (String) -> Unit,
    private val onPostReportClick: (String, String) -> Unit,
    private val onPostAdminMenuClick: (AdminActionModel) -> Unit,
    private val onPostBlogClick: (String) -> Unit,
) {
    /**
     * Composes the item at index by its runtime type. The index must lie inside renderItems.items.
     * Any type without a branch throws, so an unmapped model shows up at once rather than as a
     * silently missing row.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The is-checks are tried in order and the first match wins, so a model that is an
        // instance of two listed types takes the earlier branch. Reading items[index] throws
        // IndexOutOfBoundsException for an index outside the list. The shared modifier field is
        // applied only to the OffsetItem spacer, while the BlockVerticalSpace spacer starts from a
        // fresh Modifier. Both table header and position rows receive the same
        // tableSyncScrollState instance, and only position rows get resultsPainters. The table
        // title row and the full table button take no data from their model. MatchBannerAdView
        // gets the fixed screen key "Match Home".
        when (val item = renderItems.items[index]) {
            // An offset item uses the shared modifier with its size in dp, so a size of 8 gives an
            // 8 dp gap.
            is OffsetItem -> Spacer(modifier.height(item.sizeDp.dp))
            is PenaltyShootoutHeaderUIModel -> PenaltyShootoutHeader(
                model = item,
                onTeamClick = onTeamClick,
            )
            is PenaltyShootoutLineUIModel -> PenaltyShootoutLine(
                model = item,
                onPlayerClick = onPlayerClick,
            )
            is MatchWidgetTitle -> MatchWidgetHeader(item)
            is MatchEventsWidgetUIModel -> MatchEventsWidget(
                model = item,
                onMatchEventSelected = onMatchEventSelected,
                onTeamClick = onTeamClick,
            )
            is MatchStatisticsTeamsUIModel -> MatchStatisticsWidgetTeams(item, onTeamClick)
            is MatchStatisticsItemUIModel -> MatchStatisticsWidgetItem(item)
            is MatchMeetingsOverallUIModel -> MatchMeetingsOverall(item, onTeamClick)
            is MatchMeetingsHistoryMatchesUIModel -> MatchMeetingsHistoryMatches(item, onMatchClick, 0)
            is MatchWidgetButton -> MatchWidgetButton(
                model = item,
                onWidgetButtonClick = onShowMoreStatisticsClick,
            )
            is MatchTeamsInformationWidgetUIModel -> MatchTeamsInformationSwitcher(
                model = item,
                onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
            )
            is MatchTeamsInformationWidgetComponentsUIModel -> MatchTeamsInfoWidgetComponents(
                model = item,
                onTagClick = onTagClick,
                onItemClick = onInformationWidgetItemClick,
            )
            is AboutMatchWidgetUIModel -> AboutMatchWidget(
                model = item,
                onTagClick = onTagClick,
            )
            is TableBlockTitleItem -> TableTitleView()
            is TableHeaderIndicatorsItemUIModel -> TableIndicatorHeaderView(
                model = item,
                syncScrollState = tableSyncScrollState,
            )
            is TablePositionItemUIModel -> TablePositionItemView(
                model = item,
                preloadedPainters = resultsPainters,
                syncScrollState = tableSyncScrollState,
                onTagClick = onTagClick,
            )
            is FullTableButtonItem -> FullTableButton(onClick = onFullTableClick)
            is BroadcastWidgetUiModel -> MatchBroadcastWidget(
                model = item,
                onShowAllBroadcastClick = onShowAllBroadcastClick,
            )
            // Full-width spacer whose background follows the model, so gaps between blocks keep
            // the block colour.
            is BlockVerticalSpaceUIModel -> Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(item.sizeDp.dp)
                    .withBackgroundType(item.backgroundType),
            )
            is MatchSquadWidgetHeaderUIModel -> MatchSquadWidgetHeaderView(
                model = item,
                onMatchSquadViewTypeClick = onSquadViewTypeClick,
            )
            is MatchSquadLineUpGroupHeaderUIModel -> MatchSquadLineUpGroupHeaderView(
                model = item,
                onMatchSquadLineUpGroupClick = onSquadGroupHeaderClick,
            )
            is MatchSquadLineUpTeamsUIModel -> MatchSquadTeamPickerView(
                model = item,
                onMatchSquadLineUpTeamClick = onSquadTeamClick,
            )
            is MatchFormations -> MatchSquadFormationView(
                model = item,
                onMatchSquadPlayerClick = onSquadPlayerClick,
            )
            is MatchLineUpPlayer -> MatchSquadLineUpPlayerView(
                model = item,
                onMatchSquadPlayerClick = onSquadPlayerClick,
                onMatchSquadCoachClick = onSquadCoachClick,
            )
            is MatchSquadProviderUIModel -> MatchSquadProviderView(model = item)
            is MatchPlayersStartInPrevMatchUIModel -> MatchPlayersStartInPrevMatchView(model = item)
            is MatchBannerAdUIModel -> MatchBannerAdView(
                model = item,
                screenKey = "Match Home",
            )
            is MatchBettingOddsUIModel -> MatchBettingOddsWidget(model = item)
            is MatchFactoidUIModel -> MatchFactoidItemView(model = item)
            is MatchMoreTeamContentUIModel -> MatchContentFeedMoreContentView(
                model = item,
                onTeamMoreContentClick = onTeamMoreContentClick,
            )
            is MatchContentFeedTitleUIModel -> MatchContentFeedTitleView(model = item)
            is NewsFeedItemUIModel -> NewsFeedItemView(
                model = item,
                onNewsClick = onNewsClick,
                onNewsCommentsClick = onNewsCommentsClick,
            )
            // Post rows pass seven callbacks; only onPostReportClick takes a second argument.
            is PostFeedItemUIModel -> PostsFeedItemView(
                model = item,
                onPostClick = onPostClick,
                onPostCommentsClick = onPostCommentsClick,
                onPostEditClick = onPostEditClick,
                onPostDeleteClick = onPostDeleteClick,
                onPostReportClick = onPostReportClick,
                onPostAdminMenuClick = onPostAdminMenuClick,
                onPostBlogClick = onPostBlogClick,
            )
            else -> throw UnsupportedOperationException(
                "Unknown item type ${item::class} in MatchScreen LazyList",
            )
        }
    }
}
