/*
 * Shows the club feed as one RecyclerView list of mixed items, each rendered by whichever delegate
 * claims it. AsyncListDifferDelegationAdapter diffs each new list against the old one with
 * ItemDiffCallback on a background thread before updating rows. No callback is kept as a field;
 * each goes straight into the delegate that raises it, so a new callback needs both a parameter
 * and a delegate argument. Because items are typed as Any, an item that no delegate accepts is not
 * caught at compile time.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory

/**
 * Delegates are checked in the order listed, and the first whose type check matches renders the
 * item. Only the sized ad delegate receives the shown and click listeners. The loadMoreError
 * lambda passes just the clicked item's id on to onLoadMoreRetryClick.
 */
class ClubFeedPostsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (String) -> Unit,
    onBlogClick: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (String, String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    onButtonSwitchClick: (ButtonModel) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
    onPremiumClick: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createSizedDelegate(adShownListener = adShownListener, adClickListener = adClickListener),
        adsDelegatesProvider.createDelegate(),
        CommonDelegates.errorWithAction(retryClickListener = onRetryClick),
        CommonPostsDelegates.loaderDelegate(),
        CommonDelegates.loadMore(onItemBind = onLoadMore),
        CommonDelegates.loadMoreError(retryClickListener = { onLoadMoreRetryClick(it.id) }),
        CommonPostsDelegates.postWithVote(
            openPostListener = onPostClick,
            reportClickListener = onReportReasonClick,
            commentsClickListener = onCommentsClick,
            reportDialogShownListener = onReportDialogShown,
            blogClickListener = onBlogClick,
            onAdminMenuClick = onAdminPostMenuClick,
            onDeleteClick = onDeletePostClick,
            onPremiumClick = onPremiumClick
        ),
        CommonTagsDelegates.buttonsSwitcher(buttonCheckedListener = onButtonSwitchClick),
        CommonDelegates.verticalSpace(),
        CommonPostsDelegates.emptyDelegate()
    )
)
