/*
 * Renders a profile's post feed: voted posts, ads, a status button switcher, paging, and empty,
 * loading and error items. Each constructor callback is wired into exactly one delegate.
 * AdapterDelegatesManager checks delegates in the order listed and gives each item to the first
 * one that accepts it. Updates go through AsyncListDiffer with ItemDiffCallback, so callers should
 * submit whole new lists rather than mutate items already shown.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates

/**
 * postWithVote is built with showPostOwnerActions = true and receives both delete callbacks:
 * onDeleteUserPostClick as its onDeleteClick, and onDeleteOwnPostClick under its own name. Unlike
 * the notifications adapter, loadMore takes no callback here.
 */
internal class ProfilePostsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openPostListener: (postId: String) -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (commentId: String, reason: String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    adShownListener: (adPlace: String) -> Unit,
    adClickListener: (adPlace: String) -> Unit,
    openCommentsListener: (String) -> Unit,
    onDeleteOwnPostClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onPostsStatusClick: (button: ButtonModel) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeleteUserPostClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            adsDelegatesProvider.createSizedDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
            ),
            ProfileDelegates.postHeader(),
            CommonDelegates.loadMore(),
            CommonPostsDelegates.postWithVote(
                openPostListener = openPostListener,
                reportClickListener = reportClickListener,
                commentsClickListener = openCommentsListener,
                reportDialogShownListener = reportDialogShownListener,
                onDeleteClick = onDeleteUserPostClick,
                onEditClick = onEditClick,
                showPostOwnerActions = true,
                onAdminMenuClick = onAdminPostMenuClick,
                onDeleteOwnPostClick = onDeleteOwnPostClick,
                onPremiumClick = onPremiumClick,
            ),
            CommonTagsDelegates.buttonsSwitcher(buttonCheckedListener = onPostsStatusClick),
            CommonPostsDelegates.emptyDelegate(),
            CommonPostsDelegates.loaderDelegate(),
            CommonDelegates.verticalSpace(),
            CommonDelegates.errorWithAction(retryClickListener),
        ),
    )
