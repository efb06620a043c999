/*
 * Renders the user's discussion notifications: ads, thread rows, headers, empty and error states,
 * and paging items, with one registered delegate for each kind. AsyncListDifferDelegationAdapter
 * diffs new lists off the main thread using ItemDiffCallback. For each item,
 * AdapterDelegatesManager picks the first delegate, in the order listed, that accepts it.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileNotificationsDelegates

/**
 * There are two retry paths: retryClickListener serves the full-screen error item, and
 * onRetryClick receives the id of the load-more error item that was tapped.
 * onDiscussionsBottomProgressVisible goes only to the load-more delegate.
 */
internal class ProfileNotificationsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    retryClickListener: () -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openThreadListener: (threadId: String) -> Unit,
    onDiscussionsBottomProgressVisible: () -> Unit,
    onRetryClick: (id: String) -> Unit,
) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            adsDelegatesProvider.createSizedDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
            ),
            CommonDelegates.loadMore(onDiscussionsBottomProgressVisible),
            CommonDelegates.loadMoreError { onRetryClick(it.id) },
            CommonDelegates.verticalSpace(),
            ProfileNotificationsDelegates.userThreadsEmpty(),
            ProfileNotificationsDelegates.userThreadsTitle(),
            ProfileDelegates.postHeader(),
            ProfileNotificationsDelegates.userDiscussion(openThreadListener),
            CommonDelegates.errorWithAction(retryClickListener),
        ),
    )
