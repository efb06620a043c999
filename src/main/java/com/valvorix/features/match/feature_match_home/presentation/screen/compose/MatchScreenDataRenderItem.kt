package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.content.NewsFeedItem
import com.valvorix.common.common_ui.presentation.compose.common.content.PostFeedItem
import com.valvorix.common.common_ui.presentation.compose.common.match.AboutMatchWidget
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchContentFeedTitle
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsHistoryMatchesView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsOverallView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMoreTeamContent
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayersStartInPrevMatch
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadFormations
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpGroupHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpPlayer
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadProvider
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsTeamsView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsInformationTeamSelector
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsInformationWidgetComponents
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetButtonView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetTitleView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableBlockTitle
import com.valvorix.common.common_ui.presentation.compose.common.table.TableHeaderIndicatorsItem
import com.valvorix.common.common_ui.presentation.compose.common.table.TablePositionItem
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundColor
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.feed.NewsFeedItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBettingOddsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchContentFeedTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFactoidUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormations
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayer
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsHistoryMatches
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMoreTeamContentUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInformationWidgetComponentsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInformationWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButton
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutLineUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUIModel
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeUiState
import com.valvorix.features.match.feature_match_home.presentation.ui_models.FullTableButtonItem
import com.valvorix.features.match.feature_match_home.presentation.ui_models.BroadcastWidgetUiModel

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
    private val onInformationWidgetItemClick: (String) -> Unit,
    private val tableSyncScrollState: ScrollState,
    private val resultsPainters: ResultsPainters,
    private val onFullTableClick: () -> Unit,
    private val onShowAllBroadcastClick: () -> Unit,
    private val onSquadViewTypeClick: (String) -> Unit,
    private val onSquadGroupHeaderClick: (String) -> Unit,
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
    private val onPostReportClick: (String, String?) -> Unit,
    private val onPostAdminMenuClick: (String) -> Unit,
    private val onPostBlogClick: (String) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, kotlin.Unit> {
    // Composes the item at index by checking its runtime type in a fixed order. The first matching
    // type wins, so a model that matches several checks renders as the earliest one.
    fun renderItem(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The flags are copied into a local so the index bit can be filled in without touching the
        // caller's value.
        var changed = changed
        // Bits 4 to 6 hold the state of index. When they are all zero the state is unknown, so the
        // composer is asked: 32 means changed and 16 means unchanged.
        if ((changed and 112) == 0)
            changed =
                changed or
                (
                    if (composer.changed(index))
                        32
                    else
                        16
                )
        // Skips the whole item only when index is unchanged, no recomposition is forced, and the
        // composer is skipping.
        if ((changed and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is only active while a trace is recording. It is closed by the matching call
            // after the type dispatch.
            if (androidx.compose.runtime.isTraceInProgress())
                androidx.compose.runtime.traceEventStart(
                    1684205875,
                    changed,
                    -1,
                    "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:397)",
                )
            // The index must lie inside renderItems.items, because get throws otherwise. This
            // happens before any group is started.
            val item = renderItems.items.get(index)
            // Every branch wraps its content in its own replaceable group with a distinct key.
            // When the item at a position changes type, the old content is replaced instead of its
            // slots being reused.
            if (item is OffsetItem) {
                composer.startReplaceableGroup(-103292597)
                // An offset item uses the shared modifier with its height in dp. For example, a
                // height of 8 gives an 8 dp gap.
                Spacer(
                    modifier.height(item.height.dp),
                    composer,
                    0,
                )
                composer.endReplaceableGroup()
            } else {
                // A null modifier with defaults set to 1 tells the callee to use its own default
                // modifier.
                if (item is PenaltyShootoutHeaderUIModel) {
                    composer.startReplaceableGroup(-103292491)
                    PenaltyShootoutHeader(
                        modifier = null,
                        header = item,
                        onTeamClick = onTeamClick,
                        composer = composer,
                        changed = 0,
                        defaults = 1,
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Penalty lines report player taps through onPlayerClick.
                    if (item is PenaltyShootoutLineUIModel) {
                        composer.startReplaceableGroup(-103292304)
                        PenaltyShootoutLine(
                            modifier = null,
                            line = item,
                            onPlayerClick = onPlayerClick,
                            composer = composer,
                            changed = 0,
                            defaults = 1,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        if (item is MatchWidgetTitle) {
                            composer.startReplaceableGroup(-103292118)
                            MatchWidgetTitleView(
                                matchWidgetTitle = item,
                                composer = composer,
                                changed = 0,
                            )
                            composer.endReplaceableGroup()
                        } else {
                            // Match events report team taps through the same onTeamClick used by
                            // the penalty header and the statistics header.
                            if (item is MatchEventsWidgetUIModel) {
                                composer.startReplaceableGroup(-103292035)
                                MatchEventsWidget(
                                    modifier = null,
                                    matchEventsWidget = item,
                                    onMatchEventSelected = onMatchEventSelected,
                                    onTeamSelected = onTeamClick,
                                    composer = composer,
                                    changed = 0,
                                    defaults = 1,
                                )
                                composer.endReplaceableGroup()
                            } else {
                                if (item is MatchStatisticsTeamsUIModel) {
                                    composer.startReplaceableGroup(-103291782)
                                    MatchStatisticsTeamsView(
                                        matchStatisticsTeamsUIModel = item,
                                        onTeamClick = onTeamClick,
                                        composer = composer,
                                        changed = 0,
                                    )
                                    composer.endReplaceableGroup()
                                } else {
                                    if (item is MatchStatisticsItemUIModel) {
                                        composer.startReplaceableGroup(-103291590)
                                        MatchStatisticsItemView(
                                            matchStatistics = item,
                                            composer = composer,
                                            changed = 0,
                                        )
                                        composer.endReplaceableGroup()
                                    } else {
                                        if (item is MatchMeetingsOverallUIModel) {
                                            composer.startReplaceableGroup(-103291503)
                                            MatchMeetingsOverallView(
                                                matchMeetingsOverall = item,
                                                onTeamClick = onTeamClick,
                                                composer = composer,
                                                changed = 0,
                                            )
                                            composer.endReplaceableGroup()
                                        } else {
                                            // The 0 in this call is passed positionally. The
                                            // changed value 384 describes the arguments to the
                                            // callee and must stay consistent with what it
                                            // expects.
                                            if (item is MatchMeetingsHistoryMatches) {
                                                composer.startReplaceableGroup(-103291309)
                                                MatchMeetingsHistoryMatchesView(
                                                    matchMeeting = item,
                                                    onMatchClick = onMatchClick,
                                                    0,
                                                    composer = composer,
                                                    changed = 384,
                                                )
                                                composer.endReplaceableGroup()
                                            } else {
                                                // The widget button always triggers
                                                // onShowMoreStatisticsClick, whatever the button
                                                // model holds.
                                                if (item is MatchWidgetButton) {
                                                    composer.startReplaceableGroup(
                                                        -103291067
                                                    )
                                                    MatchWidgetButtonView(
                                                        modifier = null,
                                                        matchWidgetButton = item,
                                                        onButtonClick = onShowMoreStatisticsClick,
                                                        composer = composer,
                                                        changed = 0,
                                                        defaults = 1,
                                                    )
                                                    composer.endReplaceableGroup()
                                                } else {
                                                    // The team selector and the widget components use
                                                    // separate callbacks, onInfoWidgetTeamSelected and
                                                    // onInformationWidgetItemClick.
                                                    if (item is MatchTeamsInformationWidgetUIModel) {
                                                        composer.startReplaceableGroup(
                                                            -103290854
                                                        )
                                                        MatchTeamsInformationTeamSelector(
                                                            matchTeamsInformationWidgetSelectedTeamItem = item,
                                                            onTeamSelected = onInfoWidgetTeamSelected,
                                                            composer = composer,
                                                            changed = 0,
                                                        )
                                                        composer.endReplaceableGroup()
                                                    } else {
                                                        if (item is MatchTeamsInformationWidgetComponentsUIModel) {
                                                            composer.startReplaceableGroup(
                                                                -103290622
                                                            )
                                                            MatchTeamsInformationWidgetComponents(
                                                                matchTeamsInformationWidgetComponentsUIModel = item,
                                                                onTagClick = onTagClick,
                                                                onInformationWidgetItemClick = onInformationWidgetItemClick,
                                                                composer = composer,
                                                                changed = 0,
                                                            )
                                                            composer.endReplaceableGroup()
                                                        } else {
                                                            if (item is AboutMatchWidgetUIModel) {
                                                                composer.startReplaceableGroup(
                                                                    -103290363
                                                                )
                                                                AboutMatchWidget(
                                                                    modifier = null,
                                                                    aboutMatchWidgetUIModel = item,
                                                                    onTagClick = onTagClick,
                                                                    composer = composer,
                                                                    changed = 0,
                                                                    defaults = 1,
                                                                )
                                                                composer.endReplaceableGroup()
                                                            } else {
                                                                // The table title takes no model, so every
                                                                // TableBlockTitleItem renders the same way.
                                                                if (item is TableBlockTitleItem) {
                                                                    composer.startReplaceableGroup(
                                                                        -103290183
                                                                    )
                                                                    TableBlockTitle(
                                                                        modifier = null,
                                                                        composer = composer,
                                                                        changed = 0,
                                                                        defaults = 1,
                                                                    )
                                                                    composer.endReplaceableGroup()
                                                                } else {
                                                                    // The table header and the position rows share
                                                                    // tableSyncScrollState, so their horizontal scroll
                                                                    // moves together.
                                                                    if (item is TableHeaderIndicatorsItemUIModel) {
                                                                        composer.startReplaceableGroup(
                                                                            -103290107
                                                                        )
                                                                        TableHeaderIndicatorsItem(
                                                                            modifier = null,
                                                                            tableHeaderIndicatorsItemUIModel = item,
                                                                            syncScrollState = tableSyncScrollState,
                                                                            composer = composer,
                                                                            changed = 0,
                                                                            defaults = 1,
                                                                        )
                                                                        composer.endReplaceableGroup()
                                                                    } else {
                                                                        if (item is TablePositionItemUIModel) {
                                                                            composer.startReplaceableGroup(
                                                                                -103289906
                                                                            )
                                                                            TablePositionItem(
                                                                                modifier = null,
                                                                                model = item,
                                                                                resultsPainters = resultsPainters,
                                                                                syncScrollState = tableSyncScrollState,
                                                                                onTagClick = onTagClick,
                                                                                composer = composer,
                                                                                changed = 0,
                                                                                defaults = 1,
                                                                            )
                                                                            composer.endReplaceableGroup()
                                                                        } else {
                                                                            // The full table button ignores the item's contents
                                                                            // and calls onFullTableClick.
                                                                            if (item is FullTableButtonItem) {
                                                                                composer.startReplaceableGroup(
                                                                                    -103289600
                                                                                )
                                                                                TableButton(
                                                                                    modifier = null,
                                                                                    onClick = onFullTableClick,
                                                                                    composer = composer,
                                                                                    changed = 0,
                                                                                    defaults = 1,
                                                                                )
                                                                                composer.endReplaceableGroup()
                                                                            } else {
                                                                                if (item is BroadcastWidgetUiModel) {
                                                                                    composer.startReplaceableGroup(
                                                                                        -103289501
                                                                                    )
                                                                                    MatchBroadcastWidget(
                                                                                        modifier = null,
                                                                                        broadcastWidgetUiModel = item,
                                                                                        onShowAllBroadcastClick = onShowAllBroadcastClick,
                                                                                        composer = composer,
                                                                                        changed = 0,
                                                                                        defaults = 1,
                                                                                    )
                                                                                    composer.endReplaceableGroup()
                                                                                } else {
                                                                                    // A block spacer spans the full width at the item's
                                                                                    // height, filled with the item's color. It does not
                                                                                    // use the shared modifier.
                                                                                    if (item is BlockVerticalSpaceUIModel) {
                                                                                        composer.startReplaceableGroup(
                                                                                            -103289292
                                                                                        )
                                                                                        Spacer(
                                                                                            Modifier.fillMaxWidth()
                                                                                                .height(item.height.dp)
                                                                                                .backgroundColor(
                                                                                                    color = item.color,
                                                                                                ),
                                                                                            composer,
                                                                                            0,
                                                                                        )
                                                                                        composer.endReplaceableGroup()
                                                                                    } else {
                                                                                        if (item is MatchSquadWidgetHeaderUIModel) {
                                                                                            composer.startReplaceableGroup(
                                                                                                -103288995
                                                                                            )
                                                                                            MatchSquadWidgetHeader(
                                                                                                model = item,
                                                                                                onTypeClick = onSquadViewTypeClick,
                                                                                                composer = composer,
                                                                                                changed = 0,
                                                                                            )
                                                                                            composer.endReplaceableGroup()
                                                                                        } else {
                                                                                            if (item is MatchSquadLineUpGroupHeaderUIModel) {
                                                                                                composer.startReplaceableGroup(
                                                                                                    -103288772
                                                                                                )
                                                                                                MatchSquadLineUpGroupHeader(
                                                                                                    model = item,
                                                                                                    onClick = onSquadGroupHeaderClick,
                                                                                                    composer = composer,
                                                                                                    changed = 0,
                                                                                                )
                                                                                                composer.endReplaceableGroup()
                                                                                            } else {
                                                                                                if (item is MatchSquadLineUpTeamsUIModel) {
                                                                                                    composer.startReplaceableGroup(
                                                                                                        -103288544
                                                                                                    )
                                                                                                    MatchSquadLineUpTeams(
                                                                                                        teamsModel = item,
                                                                                                        onItemClick = onSquadTeamClick,
                                                                                                        composer = composer,
                                                                                                        changed = 0,
                                                                                                    )
                                                                                                    composer.endReplaceableGroup()
                                                                                                } else {
                                                                                                    // Formations and lineup players share
                                                                                                    // onSquadPlayerClick, so a player tap behaves the
                                                                                                    // same in both views.
                                                                                                    if (item is MatchFormations) {
                                                                                                        composer.startReplaceableGroup(
                                                                                                            -103288337
                                                                                                        )
                                                                                                        MatchSquadFormations(
                                                                                                            formations = item,
                                                                                                            onPlayerClick = onSquadPlayerClick,
                                                                                                            composer = composer,
                                                                                                            changed = 0,
                                                                                                        )
                                                                                                        composer.endReplaceableGroup()
                                                                                                    } else {
                                                                                                        if (item is MatchLineUpPlayer) {
                                                                                                            composer.startReplaceableGroup(
                                                                                                                -103288131
                                                                                                            )
                                                                                                            MatchSquadLineUpPlayer(
                                                                                                                model = item,
                                                                                                                onPlayerClick = onSquadPlayerClick,
                                                                                                                onCoachClick = onSquadCoachClick,
                                                                                                                composer = composer,
                                                                                                                changed = 0,
                                                                                                            )
                                                                                                            composer.endReplaceableGroup()
                                                                                                        } else {
                                                                                                            if (item is MatchSquadProviderUIModel) {
                                                                                                                composer.startReplaceableGroup(
                                                                                                                    -103287853
                                                                                                                )
                                                                                                                MatchSquadProvider(
                                                                                                                    model = item,
                                                                                                                    composer = (
                                                                                                                        composer
                                                                                                                    ),
                                                                                                                    changed = 0,
                                                                                                                )
                                                                                                                composer.endReplaceableGroup()
                                                                                                            } else {
                                                                                                                if (item is MatchPlayersStartInPrevMatchUIModel) {
                                                                                                                    composer.startReplaceableGroup(
                                                                                                                        -103287707
                                                                                                                    )
                                                                                                                    MatchPlayersStartInPrevMatch(
                                                                                                                        model = item,
                                                                                                                        composer = composer,
                                                                                                                        changed = 0,
                                                                                                                    )
                                                                                                                    composer.endReplaceableGroup()
                                                                                                                } else {
                                                                                                                    // The ad is tagged with the "Match Home" screen
                                                                                                                    // name, the same one used for the header banner.
                                                                                                                    if (item is MatchBannerAdUIModel) {
                                                                                                                        composer.startReplaceableGroup(
                                                                                                                            -103287566
                                                                                                                        )
                                                                                                                        MatchBannerAdView(
                                                                                                                            modifier = null,
                                                                                                                            matchBannerAd = item,
                                                                                                                            screenName = "Match Home",
                                                                                                                            composer = composer,
                                                                                                                            changed = 384,
                                                                                                                            defaults = 1,
                                                                                                                        )
                                                                                                                        composer.endReplaceableGroup()
                                                                                                                    } else {
                                                                                                                        // The changed flags come from
                                                                                                                        // MatchBettingOddsUIModel.STABLE rather than a
                                                                                                                        // literal.
                                                                                                                        if (item is MatchBettingOddsUIModel) {
                                                                                                                            composer.startReplaceableGroup(
                                                                                                                                -103287387
                                                                                                                            )
                                                                                                                            MatchBettingOddsWidget(
                                                                                                                                matchBettingOdds = item,
                                                                                                                                composer = composer,
                                                                                                                                changed = MatchBettingOddsUIModel.STABLE,
                                                                                                                            )
                                                                                                                            composer.endReplaceableGroup()
                                                                                                                        } else {
                                                                                                                            if (item is MatchFactoidUIModel) {
                                                                                                                                composer.startReplaceableGroup(
                                                                                                                                    -103287257
                                                                                                                                )
                                                                                                                                MatchFactoidsWidget(
                                                                                                                                    matchFactoidUIModel = item,
                                                                                                                                    composer = composer,
                                                                                                                                    changed = 0,
                                                                                                                                )
                                                                                                                                composer.endReplaceableGroup()
                                                                                                                            } else {
                                                                                                                                if (item is MatchMoreTeamContentUIModel) {
                                                                                                                                    composer.startReplaceableGroup(
                                                                                                                                        -103287167
                                                                                                                                    )
                                                                                                                                    MatchMoreTeamContent(
                                                                                                                                        model = item,
                                                                                                                                        onClick = onTeamMoreContentClick,
                                                                                                                                        composer = composer,
                                                                                                                                        changed = 0,
                                                                                                                                    )
                                                                                                                                    composer.endReplaceableGroup()
                                                                                                                                } else {
                                                                                                                                    if (item is MatchContentFeedTitleUIModel) {
                                                                                                                                        composer.startReplaceableGroup(
                                                                                                                                            -103286946
                                                                                                                                        )
                                                                                                                                        MatchContentFeedTitle(
                                                                                                                                            model = item,
                                                                                                                                            composer = composer,
                                                                                                                                            changed = 0,
                                                                                                                                        )
                                                                                                                                        composer.endReplaceableGroup()
                                                                                                                                    } else {
                                                                                                                                        if (item is NewsFeedItemUIModel) {
                                                                                                                                            composer.startReplaceableGroup(
                                                                                                                                                -103286859
                                                                                                                                            )
                                                                                                                                            NewsFeedItem(
                                                                                                                                                item = item,
                                                                                                                                                onNewsClick = onNewsClick,
                                                                                                                                                onCommentsClick = onNewsCommentsClick,
                                                                                                                                                composer = composer,
                                                                                                                                                changed = 0,
                                                                                                                                            )
                                                                                                                                            composer.endReplaceableGroup()
                                                                                                                                        } else {
                                                                                                                                            // Post rows pass seven callbacks. Only
                                                                                                                                            // onPostReportClick takes a second argument, which
                                                                                                                                            // may be null.
                                                                                                                                            if (item is PostFeedItemUIModel) {
                                                                                                                                                composer.startReplaceableGroup(
                                                                                                                                                    -103286617
                                                                                                                                                )
                                                                                                                                                PostFeedItem(
                                                                                                                                                    item = item,
                                                                                                                                                    onClick = onPostClick,
                                                                                                                                                    onCommentsClick = onPostCommentsClick,
                                                                                                                                                    onEditClick = onPostEditClick,
                                                                                                                                                    onDeleteClick = onPostDeleteClick,
                                                                                                                                                    onReportClick = onPostReportClick,
                                                                                                                                                    onAdminMenuClick = onPostAdminMenuClick,
                                                                                                                                                    onBlogClick = onPostBlogClick,
                                                                                                                                                    composer = composer,
                                                                                                                                                    changed = 0,
                                                                                                                                                )
                                                                                                                                                composer.endReplaceableGroup()
                                                                                                                                            } else {
                                                                                                                                                // Any other type throws. The empty group is opened
                                                                                                                                                // and closed first, so group nesting stays balanced
                                                                                                                                                // when the exception leaves the composition.
                                                                                                                                                composer.startReplaceableGroup(
                                                                                                                                                    -103286053
                                                                                                                                                )
                                                                                                                                                composer.endReplaceableGroup()
                                                                                                                                                throw UnsupportedOperationException(
                                                                                                                                                    "Unknown item type ${
                                                                                                                                                        item::class
                                                                                                                                                    } in MatchScreen LazyList"
                                                                                                                                                )
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Ends the trace section on every path that did not throw.
            if (androidx.compose.runtime.isTraceInProgress())
                androidx.compose.runtime.traceEventEnd()
        }
    }

    // Entry point used by the lazy list. The second argument is the position and the fourth is the
    // change flags.
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        integer: Int,
        composer: Composer,
        integer2: Int,
    ) {
        renderItem(
            lazyItemScope = lazyItemScope,
            index = integer,
            composer = composer,
            changed = integer2,
        )
    }
}
