package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.AppColors
import com.valvorix.common.common_ui.presentation.compose.AppTheme
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonNotification
import com.valvorix.common.common_ui.presentation.compose.common.MatchScreenError
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.extensions.LifecycleOnStopEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundWithRoundedCornerShape
import com.valvorix.common.common_ui.presentation.compose.extensions.scrollSpeedLimited
import com.valvorix.common.common_ui.presentation.compose.extensions.scrollSpeedLimitedLazy
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.ScrollStateUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeUiState
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState

@Composable
internal fun MatchScreen(
    state: MatchScreenState,
    bottomNotificationState: MutableState<CommonNotificationUIModel?>,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onMatchEventSelected: (MatchEvent) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTagClick: (TagUiModel) -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (InformationWidgetItem.Info) -> Unit,
    onFullTableClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSaveScrollState: (ScrollStateUIModel) -> Unit,
    onSquadViewTypeClick: (Int) -> Unit,
    onSquadGroupHeaderClick: (String) -> Unit,
    onSquadTeamClick: (String?) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (String) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit
) {
    // The interop connection passes this screen's nested scroll to an enclosing View-based
    // scrolling parent. Collapsing headers in a View host can then react to the list.
    Box(
        modifier = Modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
            .fillMaxSize()
    ) {
        // Exactly one of the list, the skeleton or the full-screen error is shown, chosen by the
        // overall load state. Per-widget loading and error states live inside the list as their
        // own render items.
        when (state.loadingUiState) {
            LoadUIStateType.NONE -> MatchScreenData(
                adsHeaderBannerUIModel = state.adsHeaderBanner,
                initialScrollState = state.scrollState,
                renderItems = state.mainChildState,
                onTeamClick = onTeamClick,
                onPlayerClick = onPlayerClick,
                onMatchClick = onMatchClick,
                onTagClick = onTagClick,
                onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                onMatchEventSelected = onMatchEventSelected,
                onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                onInformationWidgetItemClick = onInformationWidgetItemClick,
                onFullTableClick = onFullTableClick,
                onSaveScrollState = onSaveScrollState,
                onSquadViewTypeClick = onSquadViewTypeClick,
                onSquadGroupHeaderClick = onSquadGroupHeaderClick,
                onSquadTeamClick = onSquadTeamClick,
                onShowAllBroadcastClick = onShowAllBroadcastClick,
                onSquadPlayerClick = onSquadPlayerClick,
                onSquadCoachClick = onSquadCoachClick,
                onPostClick = onPostClick,
                onPostCommentsClick = onPostCommentsClick,
                onPostEditClick = onPostEditClick,
                onPostDeleteClick = onPostDeleteClick,
                onPostReportClick = onPostReportClick,
                onPostAdminMenuClick = onPostAdminMenuClick,
                onPostBlogClick = onPostBlogClick,
                onNewsClick = onNewsClick,
                onNewsCommentsClick = onNewsCommentsClick,
                onTeamMoreContentClick = onTeamMoreContentClick,
            )

            LoadUIStateType.LOADING -> MatchScreenLoading()

            LoadUIStateType.ERROR -> MatchScreenError(onRetryClick = onRetryClick)
        }
        // The notification is declared after the content, so it draws on top of it, pinned to the
        // bottom of the Box.
        CommonNotification(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter),
            notificationState = bottomNotificationState,
        )
    }

    // The dialog sits outside the Box and is driven only by state.matchEventPlayerStatsDialog. Its
    // statistics button reuses the player click handler.
    MatchPlayerStatsBottomSheetDialog(
        dialogItem = state.matchEventPlayerStatsDialog,
        onStatisticsClick = onPlayerClick,
        onDismissRequest = onBottomDialogDismiss
    )
}

/**
 * Static skeleton shown while the whole screen loads. Its blocks roughly mirror a header card, a
 * two-row widget with a button, and a large content card.
 */
@Composable
private fun MatchScreenLoading(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState())
            .scrollSpeedLimited(),
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        Box(
            modifier = Modifier
                .width(width = 240.dp)
                .height(height = 150.dp)
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                )
                .backgroundWithRoundedCornerShape(BackgroundMainType.ROUNDED)
                .padding(all = 8.dp)
        ) {
            Column {
                Spacer(
                    modifier = Modifier
                        .height(height = 20.dp)
                        .width(width = 100.dp)
                        .background(color = AppColors.primary.toColor())
                )
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(
                    modifier = Modifier
                        .height(30.dp)
                        .width(100.dp)
                        .background(color = AppColors.primary.toColor())
                )
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .width(150.dp)
                        .background(color = AppColors.primary.toColor())
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .backgroundWithRoundedCornerShape(BackgroundMainType.ROUNDED)
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            // Two placeholder rows each have a 200dp blank area followed by a 2dp divider strip.
            repeat(2) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 1.dp)
                        .fillMaxWidth()
                        .background(
                            color = AppColors.secondary.toColor(),
                            shape = RoundedCornerShape(size = 8.dp)
                        )
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                            .width(200.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                            .width(2.dp)
                            .background(color = AppColors.primary.toColor())
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .height(height = 20.dp)
            )
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .height(height = 40.dp)
                    .fillMaxWidth()
                    .background(color = AppColors.secondary.toColor())
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 200.dp)
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                )
                .backgroundWithRoundedCornerShape(BackgroundMainType.ROUNDED)
                .padding(all = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Spacer(
                modifier = Modifier
                    .height(height = 150.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .background(
                        color = AppColors.secondary.toColor(),
                        shape = RoundedCornerShape(size = 16.dp)
                    )
            )
        }
    }
}

@Composable
private fun MatchScreenData(
    adsHeaderBannerUIModel: AdsHeaderBannerUIModel?,
    initialScrollState: ScrollStateUIModel,
    modifier: Modifier = Modifier,
    renderItems: MatchHomeUiState,
    onTeamClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onTagClick: (TagUiModel) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onMatchEventSelected: (MatchEvent) -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (InformationWidgetItem.Info) -> Unit,
    onFullTableClick: () -> Unit,
    onSaveScrollState: (ScrollStateUIModel) -> Unit,
    onSquadViewTypeClick: (Int) -> Unit,
    onSquadGroupHeaderClick: (String) -> Unit,
    onSquadTeamClick: (String?) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (String) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit,
) {
    // One painter per result type and per table position change, shared by every widget that draws
    // result or position indicators. Keys come from two different enum types in one map.
    val resultsPainters = ResultsPainters(
        mapOf(
            MatchResultIndicatorUIModel.Type.WIN to painterResource(R.drawable.ic_result_win),
            MatchResultIndicatorUIModel.Type.LOSE to painterResource(R.drawable.ic_result_lose),
            MatchResultIndicatorUIModel.Type.DRAW to painterResource(R.drawable.ic_result_draw),
            TablePositionDiffIndicatorType.DOWN to painterResource(R.drawable.ic_position_down),
            TablePositionDiffIndicatorType.UP to painterResource(R.drawable.ic_position_up),
            TablePositionDiffIndicatorType.STAYED to painterResource(R.drawable.ic_position_stayed),
        )
    )

    // The horizontal 8dp padding applies to the whole list, banner included.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        // A single horizontal scroll state is handed to the table widget, so the table keeps its
        // scroll offset while that item is recomposed.
        val scrollState = rememberScrollState()
        // The saved index and offset are read only when this state is first remembered. Later
        // changes to initialScrollState do not move a list that is already shown.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialScrollState.index,
            initialFirstVisibleItemScrollOffset = initialScrollState.offset
        )

        // Scroll position is saved on lifecycle stop so that it can be restored when the screen is
        // rebuilt. The index counts the optional banner as item 0. If the banner is present at
        // save time but absent at restore time, or the other way round, the list reopens one item
        // off.
        LifecycleOnStopEffect(
            onStop = {
                onSaveScrollState(
                    ScrollStateUIModel(
                        index = listState.firstVisibleItemIndex,
                        offset = listState.firstVisibleItemScrollOffset
                    )
                )
            }
        )

        // Items and their keys must stay unique across the whole list. That includes the banner's
        // id, which shares the key space with the render-item keys below. LazyColumn rejects a
        // list that holds two items with the same key.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            flingBehavior = scrollSpeedLimitedLazy(),
        ) {
            // The banner appears only when a model is present, and it always comes first, ahead of
            // the render items.
            adsHeaderBannerUIModel?.let { bannerUiModel ->
                item(key = bannerUiModel.id) {
                    AbstractHeaderBannerItem(
                        adsContentInfo = bannerUiModel
                    )
                }
            }
            itemsIndexed(
                items = renderItems.renderList,
                key = { index: Int, renderItem: MatchScreenRenderItem ->
                    when (renderItem) {
                        is MatchScreenRenderItem.Data.MatchDetails -> Keys.MATCH_DETAILS_KEY

                        is MatchScreenRenderItem.Data.MatchActionsSelector -> Keys.MATCH_ACTIONS_SELECTOR_KEY

                        is MatchScreenRenderItem.Data.AbstractTags -> "key_abstract_tags_${renderItem.abstracts.hashCode()}"

                        is MatchScreenRenderItem.Data.MatchNews -> "key_match_news_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.Squad -> "key_squad_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.Table -> "key_table_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.MatchPhotoContent -> "key_match_photo_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.MatchNewsArticle -> "key_match_article_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.ExpertsDiscussion -> "key_experts_discussion_${renderItem.hashCode()}"

                        // Singleton loading, error and placeholder objects use fixed keys. Each of
                        // them may appear at most once in renderList, or the keys collide.
                        MatchScreenRenderItem.Data.MatchEventsTimeLoading -> "key_match_events_time_loading"
                        MatchScreenRenderItem.State.MatchEventsTimeError -> "key_match_events_time_error"

                        is MatchScreenRenderItem.Data.MatchEventsTime -> "key_match_events_time_${renderItem.matchEventsTime.hashCode()}"

                        MatchScreenRenderItem.Data.MatchHeaderLoading -> "key_header_loading"

                        MatchScreenRenderItem.Data.MatchInformationWidgetLoading -> "key_match_information_widget_loading"

                        MatchScreenRenderItem.Data.TablePlaceholderLoading -> "key_table_placeholder_loading"

                        MatchScreenRenderItem.Data.MatchLast5MatchesLoading -> "key_matches_form_loading"

                        MatchScreenRenderItem.Data.SquadPlaceholderLoading -> "key_squad_loading"

                        MatchScreenRenderItem.State.MatchHeaderError -> "key_header_error"

                        MatchScreenRenderItem.State.MatchInformationWidgetError -> "key_match_information_widget_error"

                        MatchScreenRenderItem.State.MatchStatisticsError -> "key_statistics_error"

                        MatchScreenRenderItem.State.TableError -> "key_table_error"

                        MatchScreenRenderItem.State.SquadError -> "key_squad_error"

                        MatchScreenRenderItem.State.MatchPhotoContentError -> "key_match_photo_error"

                        MatchScreenRenderItem.Data.MatchStatisticsPlaceholder -> "key_statistics_placeholder"

                        is MatchScreenRenderItem.State.TeamSquadInfoError -> "key_team_squad_info_error_${renderItem.teamId}"

                        MatchScreenRenderItem.State.TeamSquadInfoDataEmpty -> "key_team_squad_info_data_empty"

                        MatchScreenRenderItem.State.TeamSquadInfoLoading -> "key_team_squad_info_loading"

                        is MatchScreenRenderItem.Data.TeamSquadInfo -> "key_team_squad_info_${renderItem.teamSquadInfoUIModel.squadTeamName}"

                        MatchScreenRenderItem.State.MatchExpertsDiscussionError -> "key_experts_discussion_error"

                        is MatchScreenRenderItem.Data.MatchExperts -> "key_match_experts_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.MatchTeamPosts -> "key_match_team_posts_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.MatchTopUsers -> "key_match_top_users_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.MatchBroadcast -> "key_match_broadcast_${renderItem.hashCode()}"

                        MatchScreenRenderItem.State.MatchBroadcastLoading -> "key_match_broadcast_loading"

                        is MatchScreenRenderItem.Data.Broadcasters -> "key_pinned_broadcasters_${index}"

                        is MatchScreenRenderItem.State.BroadcastersLoading -> "key_pinned_broadcasters_loading"

                        is MatchScreenRenderItem.Data.MatchH2H -> "key_match_h2h_${index}"

                        is MatchScreenRenderItem.State.H2HError -> "key_match_h2h_error"

                        is MatchScreenRenderItem.State.H2HLoading -> "key_match_h2h_loading"

                        is MatchScreenRenderItem.Data.MatchQuiz -> "key_match_quiz_${renderItem.hashCode()}"

                        is MatchScreenRenderItem.Data.TeamMoreContentUiModel -> "key_team_more_content_${index}"
                    }
                },
                contentType = { _: Int, renderItem: MatchScreenRenderItem ->
                    when (renderItem) {
                        is MatchScreenRenderItem.Data.MatchDetails -> "match_details"
                        is MatchScreenRenderItem.Data.MatchActionsSelector -> "match_actions_selector"
                        is MatchScreenRenderItem.Data.AbstractTags -> "abstract_tags"
                        is MatchScreenRenderItem.Data.MatchNews -> "match_news"
                        is MatchScreenRenderItem.Data.MatchNewsArticle -> "news_article"
                        is MatchScreenRenderItem.Data.Squad -> "squad"
                        is MatchScreenRenderItem.Data.Table -> "table"
                        is MatchScreenRenderItem.Data.MatchPhotoContent -> "photo_content"
                        MatchScreenRenderItem.Data.MatchEventsTimeLoading -> "match_events_time_loading"
                        is MatchScreenRenderItem.Data.MatchEventsTime -> "match_events_time"
                        MatchScreenRenderItem.Data.MatchHeaderLoading -> "match_header_loading"
                        MatchScreenRenderItem.Data.MatchInformationWidgetLoading -> "match_information_widget_loading"
                        MatchScreenRenderItem.Data.TablePlaceholderLoading -> "table_placeholder_loading"
                        MatchScreenRenderItem.Data.MatchLast5MatchesLoading -> "matches_form_loading"
                        MatchScreenRenderItem.Data.SquadPlaceholderLoading -> "squad_loading"
                        MatchScreenRenderItem.Data.MatchStatisticsPlaceholder -> "statistics_placeholder"
                        is MatchScreenRenderItem.Data.ExpertsDiscussion -> "experts_discussion"
                        MatchScreenRenderItem.State.MatchStatisticsError -> "statistics_error"
                        MatchScreenRenderItem.State.TableError -> "table_error"
                        MatchScreenRenderItem.State.SquadError -> "squad_error"
                        MatchScreenRenderItem.State.MatchEventsTimeError -> "match_events_time_error"
                        MatchScreenRenderItem.State.MatchHeaderError -> "match_header_error"
                        MatchScreenRenderItem.State.MatchInformationWidgetError -> "match_information_widget_error"
                        MatchScreenRenderItem.State.MatchPhotoContentError -> "photo_content_error"
                        is MatchScreenRenderItem.State.TeamSquadInfoError -> "team_squad_info_error"
                        MatchScreenRenderItem.State.TeamSquadInfoDataEmpty -> "team_squad_info_data_empty"
                        MatchScreenRenderItem.State.TeamSquadInfoLoading -> "team_squad_info_loading"
                        is MatchScreenRenderItem.Data.TeamSquadInfo -> "team_squad_info"
                        MatchScreenRenderItem.State.MatchExpertsDiscussionError -> "experts_discussion_error"
                        is MatchScreenRenderItem.Data.MatchExperts -> "match_experts"
                        is MatchScreenRenderItem.Data.MatchTeamPosts -> "match_team_posts"
                        is MatchScreenRenderItem.Data.MatchTopUsers -> "match_top_users"
                        is MatchScreenRenderItem.Data.MatchBroadcast -> "match_broadcast"
                        MatchScreenRenderItem.State.MatchBroadcastLoading -> "match_broadcast_loading"
                        is MatchScreenRenderItem.Data.Broadcasters -> "pinned_broadcasters"
                        is MatchScreenRenderItem.State.BroadcastersLoading -> "pinned_broadcasters_loading"
                        is MatchScreenRenderItem.Data.MatchH2H -> "match_h2h"
                        is MatchScreenRenderItem.State.H2HError -> "match_h2h_error"
                        is MatchScreenRenderItem.State.H2HLoading -> "match_h2h_loading"
                        is MatchScreenRenderItem.Data.MatchQuiz -> "match_quiz"
                        is MatchScreenRenderItem.Data.TeamMoreContentUiModel -> "team_more_content"
                    }
                },
                itemContent = { _: Int, renderItem: MatchScreenRenderItem ->
                    when (renderItem) {
                        is MatchScreenRenderItem.Data.AbstractTags -> {
                            AbstractTagsContainer(
                                abstracts = renderItem.abstracts,
                                onTagClick = onTagClick,
                                modifier = modifier,
                            )
                        }

                        is MatchScreenRenderItem.State.H2HLoading -> {
                            // Loading rows add 12dp above themselves, while the data rows add 12dp
                            // below. This keeps the spacing similar when one replaces the other.
                            Spacer(modifier = Modifier.height(height = 12.dp))
                            SmallActionButtonWithTitleShimmer()
                        }

                        is MatchScreenRenderItem.State.BroadcastersLoading -> {
                            Spacer(modifier = Modifier.height(height = 12.dp))
                            PinnedBroadcastersPlaceholder(modifier = Modifier)
                        }
                        is MatchScreenRenderItem.Data.Broadcasters -> {
                            PinnedBroadcastersItems(
                                modifier = Modifier,
                                uiModel = renderItem.broadcastersUiModel,
                                onAllBroadcastesClick = onShowAllBroadcastClick,
                                onAllActionButtonClick = { key ->
                                    if (key.isActive) {
                                        key.url?.let { link -> onPostBlogClick(link) }
                                            ?: onShowAllBroadcastClick()
                                    }
                                })
                            Spacer(modifier = Modifier.height(height = 12.dp))
                        }

                        is MatchScreenRenderItem.State.H2HError -> {
                            ErrorIndicatorWidget()
                        }

                        is MatchScreenRenderItem.Data.MatchH2H -> {
                            MatchH2HItems(renderItem.data, Modifier.fillMaxWidth())
                            Spacer(modifier = Modifier.height(height = 12.dp))
                        }

                        MatchScreenRenderItem.State.MatchBroadcastLoading -> {
                            MatchBroadcastPlaceholder()
                        }

                        is MatchScreenRenderItem.Data.MatchBroadcast -> {
                            MatchBroadcastItem(
                                data = renderItem.data,
                                modifier = Modifier
                                    .fillMaxWidth()
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchExperts -> {
                            MatchExpertsList(
                                data = renderItem.expertUsers,
                                modifier = Modifier.fillMaxWidth(),
                                onTeamClick = onTeamClick,
                                onPlayerClick = onPlayerClick,
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchTopUsers -> {
                            MatchTopUsersItem(
                                users = renderItem.topUsers,
                                buttonText = renderItem.usersButtonText,
                                onPostClick = onPostClick,
                                buttonTextClick = onShowMoreStatisticsClick
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchTeamPosts -> {
                            MatchTeamAction(
                                buttonTitle = renderItem.teamActionsButtonName,
                                teamId = renderItem.teamId2,
                                postsList = renderItem.teamPosts,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = 12.dp,
                                        horizontal = 8.dp
                                    ),
                                profileEnabled = false,
                                onTeamClick = onTeamClick,
                                onPostClick = onPostClick,
                                onPostCommentsClick = onPostCommentsClick,
                                onPostEditClick = onPostEditClick,
                                onPostDeleteClick = onPostDeleteClick,
                                onPostReportClick = onPostReportClick,
                                onPostAdminMenuClick = onPostAdminMenuClick,
                                onPostBlogClick = onPostBlogClick,
                                onPostOpenPollClick = onPostClick,
                                onButtonClick = { onTeamClick(renderItem.teamId2) },
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchActionsSelector -> {
                            MatchActionsSelector(
                                title = renderItem.title,
                                modifier = modifier,
                                actions = renderItem.actions,
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchDetails -> {
                            MatchDetailsContainer(
                                details = renderItem.details,
                                resultsPainters = resultsPainters,
                                modifier = modifier,
                                onTeamClick = onTeamClick,
                                onMatchClick = onMatchClick,
                                onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                                onMatchEventSelected = onMatchEventSelected,
                                matchEventsTime = renderItem.eventsTime,
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchNews -> {
                            NewsArticle(
                                modifier = modifier
                                    .clip(shape = RoundedCornerShape(size = 8.dp))
                                    .background(color = AppColors.secondary.toColor())
                                    .fillMaxWidth()
                                    .padding(all = 8.dp),
                                data = renderItem.news,
                                onNewsClick = onNewsClick,
                                onCommentsClick = onNewsCommentsClick,
                                aboutTitle = stringResource(R.string.news_about_title)
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchNewsArticle -> {
                            AdvertisingNews(
                                modifier = modifier
                                    .clip(shape = RoundedCornerShape(size = 8.dp))
                                    .background(color = AppColors.secondary.toColor())
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = 8.dp,
                                        vertical = 16.dp
                                    ),
                                data = renderItem.news,
                                onNewsClick = {},
                                aboutTitle = stringResource(R.string.news_about_title)
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchPhotoContent -> {
                            PhotoContentWidget(
                                modifier = Modifier
                                    .clip(shape = RoundedCornerShape(size = 8.dp))
                                    .background(color = AppColors.primary.toColor())
                                    .fillMaxWidth()
                                    .padding(all = 8.dp),
                                items = renderItem.photoContentWidget.items,
                                onItemClick = onNewsClick
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchEventsTime -> {
                            MatchEventsTimeContainer(
                                items = renderItem.matchEventsTime,
                                modifier = modifier,
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchEventsTimeLoading -> {
                            MatchEventsTimeContentPlaceholder(modifier = modifier)
                        }

                        MatchScreenRenderItem.Data.MatchHeaderLoading -> {
                            MatchHeaderPlaceholder(
                                modifier = modifier,
                                resultsPainters = resultsPainters
                            )
                        }

                        MatchScreenRenderItem.Data.MatchInformationWidgetLoading -> {
                            MatchInformationWidgetPlaceholder(
                                modifier = Modifier.mainContentContainerStyle()
                            )
                        }

                        MatchScreenRenderItem.Data.SquadPlaceholderLoading -> {
                            MatchSquadStatisticsPlaceholder(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp)
                            )
                        }

                        is MatchScreenRenderItem.Data.Squad -> {
                            MatchSquadStatisticsWidgetContainer(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                                info = renderItem.squadInfo,
                                resultsPainters = resultsPainters,
                                onInfoItemClick = onInformationWidgetItemClick,
                                onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                                onTeamClick = onTeamClick,
                                onSquadViewTypeClick = onSquadViewTypeClick,
                                onSquadGroupHeaderClick = onSquadGroupHeaderClick,
                                onSquadTeamClick = onSquadTeamClick,
                                onSquadPlayerClick = onSquadPlayerClick,
                                onSquadCoachClick = onSquadCoachClick
                            )
                        }

                        is MatchScreenRenderItem.Data.Table -> {
                            MatchTableStatisticsWidgetContainer(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                                matchInfoUiModel = renderItem.tableInfo,
                                scrollState = scrollState,
                                resultsPainters = resultsPainters,
                                onFullTableClick = onFullTableClick
                            )
                        }

                        MatchScreenRenderItem.Data.TablePlaceholderLoading -> {
                            MatchTableStatisticsPlaceholder(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp)
                            )
                        }

                        // The last-matches loading state reuses the information widget skeleton.
                        MatchScreenRenderItem.Data.MatchLast5MatchesLoading -> {
                            MatchInformationWidgetPlaceholder(
                                modifier = Modifier.mainContentContainerStyle()
                            )
                        }

                        is MatchScreenRenderItem.Data.MatchQuiz -> {
                            MatchQuizContainer(
                                uiModel = renderItem.quiz,
                                onAnswerSelected = {}
                            )
                        }

                        MatchScreenRenderItem.State.TableError -> {
                            ErrorWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                            )
                        }

                        MatchScreenRenderItem.State.SquadError -> {
                            ErrorWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                            )
                        }

                        is MatchScreenRenderItem.State.TeamSquadInfoError -> {
                            ErrorWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                            )
                        }

                        // The empty-squad message uses explicit container padding of 8dp
                        // horizontal and 16dp vertical, unlike the default container style of its
                        // neighbours.
                        MatchScreenRenderItem.State.TeamSquadInfoDataEmpty -> {
                            Text(
                                modifier = Modifier
                                    .mainContentContainerStyle(
                                        horizontalPadding = 8.dp,
                                        verticalPadding = 16.dp
                                    )
                                    .padding(bottom = 12.dp)
                                    .fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = AppTheme.typography.primaryContentMediumPrimary,
                                color = AppColors.primary.toColor(),
                                text = stringResource(id = R.string.match_no_squad_data)
                            )
                        }

                        is MatchScreenRenderItem.Data.TeamSquadInfo -> {
                            TeamSquadWidgetItem(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                                onTeamMoreContentClick = { onTeamMoreContentClick(renderItem.teamSquadInfoUIModel.id) },
                                uiModel = renderItem.teamSquadInfoUIModel,
                                onTeamClick = onTeamClick,
                                onPlayerClick = onPlayerClick,
                                isShowExpandableInitially = false
                            )
                        }

                        MatchScreenRenderItem.State.MatchExpertsDiscussionError -> {
                            ErrorWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                            )
                        }

                        is MatchScreenRenderItem.State.TeamSquadInfoLoading,
                        MatchScreenRenderItem.State.MatchStatisticsError,
                        MatchScreenRenderItem.State.MatchInformationWidgetError,
                        -> Unit

                        MatchScreenRenderItem.State.MatchHeaderError -> {
                            ErrorWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                            )
                        }

                        MatchScreenRenderItem.State.MatchPhotoContentError -> {
                            ErrorWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                            )
                        }

                        MatchScreenRenderItem.State.MatchEventsTimeError -> {
                            ErrorWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                            )
                        }

                        MatchScreenRenderItem.Data.MatchStatisticsPlaceholder -> {
                            MatchStatisticsPlaceholder(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                            )
                        }

                        is MatchScreenRenderItem.Data.ExpertsDiscussion -> {
                            ExpertsDiscussionWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                                uiModel = renderItem.expertsDiscussionUIModel,
                                onPostClick = onPostClick,
                                onCommentsClick = onPostCommentsClick,
                                onEditClick = onPostEditClick,
                                onDeleteClick = onPostDeleteClick,
                                onReportClick = onPostReportClick,
                                onAdminMenuClick = onPostAdminMenuClick,
                                onBlogClick = onPostBlogClick
                            )
                        }

                        is MatchScreenRenderItem.Data.TeamMoreContentUiModel -> {
                            TeamMoreContentWidget(
                                modifier = Modifier
                                    .mainContentContainerStyle()
                                    .padding(bottom = 12.dp),
                                uiModel = renderItem.uiModel,
                                onClick = onTeamMoreContentClick,
                            )
                        }
                    }
                }
            )
        }
    }
}
