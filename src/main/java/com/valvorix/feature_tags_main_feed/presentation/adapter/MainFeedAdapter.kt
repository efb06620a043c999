/*
 * Renders one feed list of mixed item types: each list passed in is diffed against the current one
 * by ItemDiffCallback off the main thread, then each item goes to whichever registered delegate
 * accepts its type, which inflates and binds its view. The constructor only forwards the caller's
 * click, show and state callbacks into those delegates, so every user action in a row leaves
 * through a lambda parameter. updateItems is the only entry point for new content.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import android.os.Parcelable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.extensions.identity
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayerLastMatchStatsWidgetDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TeamRankInTournamentDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TransfersWidgetDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.MainFeedDelegates
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.TeamInformationDelegates

/**
 * Delegates are registered in the order written, and AdapterDelegatesManager gives an item to the
 * first delegate whose check returns true, so reordering can change which view an item gets when
 * two checks overlap; an item that no delegate accepts makes the manager throw. Several lambdas
 * pass their argument through identity() before calling the caller's listener. openMatchListener
 * and onTransferClick are each wired into two delegates, so one listener receives clicks from more
 * than one row type. onAllTransfersClick and onAllTransfersByTournamentClick stay separate.
 */
class MainFeedAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openNewsListener: (String, String) -> Unit,
    openMatchListener: (String) -> Unit,
    openPostsListener: (String) -> Unit,
    onStatisticSeasonClick: () -> Unit,
    onStatisticRankingStatsClick: () -> Unit,
    onPlayerClick: (String) -> Unit,
    rankingStatsShown: () -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (String, String) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onBlogClicked: (String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    rankingStatsPlayerClickListener: (PlayerStatUIModel) -> Unit,
    onAllTransfersClick: () -> Unit,
    onTransferClick: (String) -> Unit,
    onSaveTransferWidgetState: (Parcelable) -> Unit,
    onSavePlayerRecommendationsContainerState: (Parcelable) -> Unit,
    onInformationWidgetTagClick: (String) -> Unit,
    onInformationWidgetItemClick: (String) -> Unit,
    onTeamRankTournamentSelected: (String) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
    onFavoriteClick: (String) -> Unit,
    onFullMatchStatsClick: (String) -> Unit,
    onTransfersByTournamentWidgetTournamentClick: (String) -> Unit,
    onAllTransfersByTournamentClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onMatchBettingOddsClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        MainFeedDelegates.teaserHeader(),
        MainFeedDelegates.header(),
        StatisticsDelegates.rankingPlayersStatsDelegate(
            onTypeClick = rankingStatsShown,
            onSeeFullStatistic = onStatisticRankingStatsClick,
            onPlayerItemClick = { rankingStatsPlayerClickListener(it.identity()) },
        ),
        StatisticsDelegates.keyStatisticsDelegate(
            onStatisticSeasonClick = onStatisticSeasonClick,
        ),
        adsDelegatesProvider.createSizedDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener
        ),
        adsDelegatesProvider.createDelegate(),
        CommonPostsDelegates.postWithVote(
            openPostListener = openPostsListener,
            reportClickListener = reportClickListener,
            commentsClickListener = onPostCommentsClick,
            reportDialogShownListener = reportDialogShownListener,
            blogClickListener = onBlogClicked,
            onDeleteClick = onDeletePostClick,
            onAdminMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.loaderDelegate(),
        CommonTagsDelegates.tagInfo(),
        CommonNewsDelegates.empty(),
        CommonNewsDelegates.news(
            openNewsListener = openNewsListener,
            true,
            commentsClickListener = onNewsCommentsClick,
        ),
        TransfersWidgetDelegate.widgetDelegate(
            onAllTransfersClick = onAllTransfersClick,
            onTransferClick = onTransferClick,
            onSaveWidgetState = { onSaveTransferWidgetState(it.identity()) },
        ),
        TransfersWidgetDelegate.transfersByTournamentWidgetHeaderDelegate(
            onTransfersByTournamentWidgetTournamentClick = { onTransfersByTournamentWidgetTournamentClick(it.identity()) }
        ),
        TransfersWidgetDelegate.transfersByTournamentWidgetItemDelegate(
            onTransferClick = { onTransferClick(it.identity()) }
        ),
        TransfersWidgetDelegate.transfersByTournamentWidgetFooterDelegate(
            onAllTransfersClick = onAllTransfersByTournamentClick
        ),
        CommonMatchTeaserDelegates.matchTeaserItem(
            onMatchClick = openMatchListener,
            onFavoriteClick = onFavoriteClick,
            onMatchBettingOddsClick = onMatchBettingOddsClick,
        ),
        PlayersRecommendationDelegate.createContainerDelegate(
            onPlayerClick = onPlayerClick,
            onSaveContainerState = onSavePlayerRecommendationsContainerState
        ),
        TeamInformationDelegates.teamInformationWidget(
            onTagClick = onInformationWidgetTagClick,
            onItemClick = onInformationWidgetItemClick,
        ),
        TeamRankInTournamentDelegates.widget(onTournamentSelected = onTeamRankTournamentSelected),
        PlayerLastMatchStatsWidgetDelegate.createWidgetDelegate(
            onFullMatchStatsClick = { onFullMatchStatsClick(it.identity()) },
            onMatchClick = { openMatchListener(it.identity()) },
        ),
        CommonDelegates.loadMore(),
        CommonDelegates.verticalSpace(),
        CommonDelegates.errorWithAction(retryClickListener = retryClickListener),
    ),
) {

    // Assigning items submits data to the adapter's AsyncListDiffer, which computes the diff on a
    // background thread and then dispatches the row changes, so the visible rows update some time
    // after this returns. The differ ignores a submission that is the same list instance it
    // already holds, so a caller that mutates a list it passed before and passes it again gets no
    // update; pass a new list each time and leave submitted lists unchanged.
    fun updateItems(data: List<Any>) {
        // An empty data list removes every row once the diff runs.
        items = data
    }
}
