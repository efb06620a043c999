package com.valvorix.features.feed.feature_feed_post.presentation.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.c
import com.hannesdorfmann.adapterdelegates4.d
import com.hannesdorfmann.adapterdelegates4.e
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates.PostsFeedDelegates
import kotlin.reflect.KFunction1

/**
 * Each constructor callback is handed to exactly one delegate built in createDelegates, and the
 * adapter keeps no reference of its own. Items are compared through ItemDiffCallback, and posts
 * get needUpdateVotedPostsUseCase fixed to true for this feed.
 */
class PostsFeedAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openPostListener: (Any) -> Unit,
    onBlogClicked: (Any) -> Unit,
    reportClickListener: (Any, View) -> Unit,
    retryClickListener: () -> Unit,
    openCommentsListener: (Any) -> Unit,
    adShownListener: (Any?) -> Unit,
    adClickListener: (Any?) -> Unit,
    reportDialogShownListener: KFunction1<Any, Unit>,
    onButtonSwitchClick: (Any) -> Unit,
    onAdminPostMenuClick: (Any) -> Unit,
    onDeletePostClick: (Any) -> Unit,
    onPremiumClick: () -> Unit,
) : e<Any>(
    ItemDiffCallback(),
    d(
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
     * The list is passed on unchanged. Nothing is filtered here, so every item must be matched by
     * one of the delegates.
     */
    fun updatePosts(data: List<Any>) {
        this.d(data)
    }

    /**
     * Superclass constructor arguments are evaluated before the instance exists, so the delegate
     * factory has to live here rather than as an instance member.
     */
    companion object {
        /**
         * Builds one delegate per feed item kind: header, sized ad, tags, loader, post with vote,
         * empty state, space, error with retry and sport switch. Adding a new item kind means
         * adding its delegate here.
         */
        private fun createDelegates(
            adsDelegatesProvider: AdsDelegateFactory,
            openPostListener: (Any) -> Unit,
            onBlogClicked: (Any) -> Unit,
            reportClickListener: (Any, View) -> Unit,
            retryClickListener: () -> Unit,
            openCommentsListener: (Any) -> Unit,
            adShownListener: (Any?) -> Unit,
            adClickListener: (Any?) -> Unit,
            reportDialogShownListener: KFunction1<Any, Unit>,
            onButtonSwitchClick: (Any) -> Unit,
            onAdminPostMenuClick: (Any) -> Unit,
            onDeletePostClick: (Any) -> Unit,
            onPremiumClick: () -> Unit,
        ): Array<c<Any>> =
            arrayOf(
                PostsFeedDelegates.feedHeader(),
                adsDelegatesProvider.createSizedDelegate(
                    adImpressionListener = adShownListener,
                    onClicks = adClickListener
                ),
                CommonTagsDelegates.tags(),
                CommonPostsDelegates.loaderDelegate(),
                CommonPostsDelegates.postWithVote(
                    onPostClicked = openPostListener,
                    onReportClicked = reportClickListener,
                    openComments = openCommentsListener,
                    onDialogShown = reportDialogShownListener,
                    onBlogClicked = onBlogClicked,
                    onDeleteClicked = onDeletePostClick,
                    needUpdateVotedPostsUseCase = true,
                    onAdminMenuClicked = onAdminPostMenuClick,
                    premiumClickListener = onPremiumClick
                ),
                CommonNewsDelegates.empty(),
                CommonDelegates.space(),
                CommonDelegates.errorWithAction(retryClick = retryClickListener),
                CommonTagsDelegates.buttonSwitch(
                    sportsSwitchListener = onButtonSwitchClick
                )
            )
    }
}
