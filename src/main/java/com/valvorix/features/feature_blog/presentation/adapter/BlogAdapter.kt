/*
 * Builds the blog screen's RecyclerView adapter over a mixed list of items, where each item type
 * is drawn by one delegate registered in an AdapterDelegatesManager. The constructor callbacks are
 * handed to those delegates, so taps on rows reach the caller (report, open post, comments,
 * author, retry, ad shown or clicked, admin menu, delete, premium). List changes are diffed with
 * ItemDiffCallback through AsyncListDiffer.
 */
package com.valvorix.features.feature_blog.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feature_blog.presentation.adapter.delegate.BlogDelegates

class BlogAdapter(
	adsDelegatesProvider: AdsDelegateFactory,
	reportClickListener: (String, String) -> Unit,
	openPostListener: (String) -> Unit,
	openCommentsListener: (String) -> Unit,
	userClickListener: () -> Unit,
	retryClickListener: () -> Unit,
	adShownListener: (String) -> Unit,
	adClickListener: (String) -> Unit,
	onAdminPostMenuClick: (AdminActionModel) -> Unit,
	onDeletePostClick: (String) -> Unit,
	onPremiumClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(ItemDiffCallback(), AdapterDelegatesManager(
	adsDelegatesProvider.createSizedDelegate(
		adShownListener = adShownListener,
		adClickListener = adClickListener
	),
	BlogDelegates.blogInfoDelegate(userClickListener = userClickListener),
	BlogDelegates.emptyDelegate(),
	CommonDelegates.verticalSpace(),
	CommonPostsDelegates.postWithVote(
		openPostListener = openPostListener,
		reportClickListener = reportClickListener,
		commentsClickListener = openCommentsListener,
		onDeleteClick = onDeletePostClick,
		onAdminMenuClick = onAdminPostMenuClick,
		onPremiumClick = onPremiumClick
	),
	CommonPostsDelegates.loaderDelegate(),
	CommonDelegates.errorWithAction(retryClickListener = retryClickListener)
)) {
	/**
	 * Passes the list to setItems, which submits it to the differ; rows change only after the diff
	 * against the current list has finished.
	 */
	fun updateData(data: List<Any>) {
		setItems(data)
	}
}
