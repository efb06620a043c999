/*
 * Shows the news feed as one mixed list of Any items. Items are diffed asynchronously with
 * ItemDiffCallback. AdapterDelegatesManager asks the registered delegates in order and gives each
 * item to the first one that accepts its type. The constructor's listeners are passed into those
 * delegates, so clicks, retries and ad show or click events go back to the adapter's creator, not
 * through the adapter. Callers replace the whole list through updateItems and do not change
 * individual rows.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate.NewsFeedDelegates

/**
 * Only the emptiness of tagObjectId is used. For example, "abc" passes true to the news delegate,
 * and an empty id passes false. The same AdsDelegateFactory builds the sized ad delegate from the
 * two ad listeners.
 */
internal class NewsFeedAdapter(
    tagObjectId: String,
    adsDelegatesProvider: AdsDelegateFactory,
    openNewsListener: (String, String) -> Unit,
    retryClickListener: () -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostClick: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onPostRelationClick: (String, BestPostsItemUIRelationType) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    showComments: Boolean,
) : AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            NewsFeedDelegates.feedHeaderDelegate(),
            NewsFeedDelegates.newsLoaderDelegate(),
            adsDelegatesProvider.createSizedDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
            ),
            BestPostsDelegates.createFooterDelegate(openMorePostsClick),
            BestPostsDelegates.createHeaderDelegate(onBestsPostWidgetShown),
            BestPostsDelegates.createItemDelegate(onPostClick, onPostRelationClick),
            CommonTagsDelegates.tagInfo(),
            CommonNewsDelegates.empty(),
            CommonNewsDelegates.news(
                openNewsListener,
                tagObjectId.isNotEmpty(),
                commentsClickListener = onCommentsClick,
            ),
            CommonDelegates.loadMore(),
            CommonDelegates.errorWithAction(retryClickListener),
        ),
    ) {
    // setItems hands the list to the async differ, which computes the changes on a background
    // thread and updates rows later. Callers should pass a fresh list each time and not change one
    // they already submitted.
    fun updateItems(data: List<Any>) {
        this.setItems(data)
    }
}
