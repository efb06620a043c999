/*
 * Shows a mixed feed list by handing each item to the delegate that accepts it. Updates go through
 * AsyncListDifferDelegationAdapter, which diffs the old and new lists with ItemDiffCallback. The
 * adapter keeps no constructor callbacks itself. They are passed once into the delegates built by
 * createDelegates, and data enters only through updatePosts.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates.PostsFeedDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.tags.ButtonModel

/**
 * The two ad listeners go to the ad delegate, retryClickListener goes to the error row and
 * onButtonSwitchClick goes to the button switcher. Every other callback reaches the post delegate,
 * so a new callback added here must also be threaded through createDelegates.
 */
class PostsFeedAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openPostListener: (String) -> Unit,
    onBlogClicked: (String) -> Unit,
    reportClickListener: (String, String) -> Unit,
    retryClickListener: () -> Unit,
    openCommentsListener: (String) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    onButtonSwitchClick: (ButtonModel) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        *createDelegates(
            adsDelegatesProvider,
            openPostListener,
            onBlogClicked,
            reportClickListener,
            retryClickListener,
            openCommentsListener,
            adShownListener,
            adClickListener,
            reportDialogShownListener,
            onButtonSwitchClick,
            onAdminPostMenuClick,
            onDeletePostClick,
            onPremiumClick,
        ),
    ),
) {
    /**
     * Setting items submits the list to the differ, so the visible rows change when the diff
     * finishes, not when this call returns. The list is replaced whole, and submitting the same
     * list instance again is ignored by AsyncListDiffer even if its contents were changed.
     */
    fun updatePosts(data: List<Any>) {
        items = data
    }

    companion object {
        /**
         * Lives in the companion because it runs inside the superclass constructor call, before
         * any adapter instance exists. Each delegate's position in the array becomes its view type
         * in AdapterDelegatesManager. When several delegates accept an item, the earlier one wins,
         * so inserting or reordering entries changes which row an item gets.
         */
        private fun createDelegates(
            adsDelegatesProvider: AdsDelegateFactory,
            openPostListener: (String) -> Unit,
            onBlogClicked: (String) -> Unit,
            reportClickListener: (String, String) -> Unit,
            retryClickListener: () -> Unit,
            openCommentsListener: (String) -> Unit,
            adShownListener: (String) -> Unit,
            adClickListener: (String) -> Unit,
            reportDialogShownListener: (String) -> Unit,
            onButtonSwitchClick: (ButtonModel) -> Unit,
            onAdminPostMenuClick: (AdminActionModel) -> Unit,
            onDeletePostClick: (String) -> Unit,
            onPremiumClick: () -> Unit,
        ): Array<AdapterDelegate<List<Any>>> =
            arrayOf(
                PostsFeedDelegates.feedHeader(),
                adsDelegatesProvider.createSizedDelegate(
                    adShownListener = adShownListener,
                    adClickListener = adClickListener
                ),
                CommonTagsDelegates.tagInfo(),
                CommonPostsDelegates.loaderDelegate(),
                CommonPostsDelegates.postWithVote(
                    openPostListener = openPostListener,
                    reportClickListener = reportClickListener,
                    commentsClickListener = openCommentsListener,
                    reportDialogShownListener = reportDialogShownListener,
                    blogClickListener = onBlogClicked,
                    onDeleteClick = onDeletePostClick,
                    onAdminMenuClick = onAdminPostMenuClick,
                    onPremiumClick = onPremiumClick
                ),
                CommonNewsDelegates.empty(),
                CommonDelegates.verticalSpace(),
                CommonDelegates.errorWithAction(retryClickListener = retryClickListener),
                CommonTagsDelegates.buttonsSwitcher(
                    buttonCheckedListener = onButtonSwitchClick
                )
            )
    }
}
