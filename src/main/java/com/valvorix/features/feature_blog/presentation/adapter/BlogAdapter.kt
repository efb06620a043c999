package com.valvorix.features.feature_blog.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.d
import com.hannesdorfmann.adapterdelegates4.e
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feature_blog.presentation.adapter.delegate.BlogDelegates

/**
 * Builds the blog list from ads, blog header, empty placeholder, spacer, post-with-vote, loader
 * and error-with-retry delegates, using ItemDiffCallback. Each listener passed in reaches exactly
 * one delegate, so an unused callback still has to be supplied.
 */
class BlogAdapter(
	adsDelegatesProvider: AdsDelegateFactory,
	reportClickListener: (Any, Any) -> Unit,
	openPostListener: (Any) -> Unit,
	openCommentsListener: (Any) -> Unit,
	userClickListener: () -> Unit,
	retryClickListener: () -> Unit,
	adShownListener: (Any) -> Unit,
	adClickListener: (Any) -> Unit,
	onAdminPostMenuClick: (Any?) -> Unit,
	onDeletePostClick: (Any) -> Unit,
	onPremiumClick: () -> Unit,
) : e(ItemDiffCallback(), d(
	adsDelegatesProvider.createSizedDelegate(
		adShownListener = adShownListener,
		adClickListener = adClickListener
	),
	BlogDelegates.blogInfoDelegate(userClickListener = userClickListener),
	BlogDelegates.emptyDelegate(),
	CommonDelegates.spaceDelegate(),
	CommonPostsDelegates.postWithVote(
		openPostListener = openPostListener,
		reportClickListener = reportClickListener,
		openCommentsListener = openCommentsListener,
		onDeletePostClick = onDeletePostClick,
		onAdminPostMenuClick = onAdminPostMenuClick,
		onPremiumClick = onPremiumClick
	),
	CommonPostsDelegates.loaderDelegate(),
	CommonDelegates.errorWithAction(retryClickListener = retryClickListener)
)) {
	/**
	 * Takes the complete list every time, with no single-item updates.
	 */
	fun updateData(data: List<Any>) {
		d(data)
	}
}
