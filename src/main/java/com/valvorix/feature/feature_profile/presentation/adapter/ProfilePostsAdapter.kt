package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates

/**
 * The ad delegate comes first, so ad rows are checked before profile, post and tag rows.
 */
internal class ProfilePostsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openPostListener: (postModel: BasePostModel) -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (commentId: String, reason: String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    adShownListener: (adPlace: String) -> Unit,
    adClickListener: (adPlace: String) -> Unit,
    openCommentsListener: (String) -> Unit,
    onDeleteOwnPostClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onPostsStatusClick: (status: PostStatus) -> Unit,
    onAdminPostMenuClick: (String) -> Unit,
    onDeleteUserPostClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
) :
    AsyncListDifferDelegationAdapter<IncomeContentItem>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            adsDelegatesProvider.createSizedDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
            ),
            ProfileDelegates.profileInfoDelegate(),
            CommonDelegates.divider(),
            CommonPostsDelegates.postWithVote(
                onPostClick = openPostListener,
                onReportClick = reportClickListener,
                onLatestTimeClick = openCommentsListener,
                reportDialogShownListener = reportDialogShownListener,
                onDeleteClick = onDeleteUserPostClick,
                onEditClick = onEditClick,
                showVote = true,
                onAdminMenuClick = onAdminPostMenuClick,
                onDeleteOwnPostClick = onDeleteOwnPostClick,
                onPremiumClick = onPremiumClick,
            ),
            CommonTagsDelegates.tagsDelegate(onTagClick = onPostsStatusClick),
            CommonPostsDelegates.emptyDelegate(),
            CommonPostsDelegates.loaderDelegate(),
            CommonDelegates.verticalSpace(),
            CommonDelegates.errorWithAction(retryClickListener),
        ),
    )
