/*
 * Renders the tag transfers screen's mixed, untyped item list through a delegation adapter. Each
 * list element is drawn by the delegate registered in the manager that accepts its type. List
 * updates are diffed by an AsyncListDiffer using ItemDiffCallback. The class holds no state of its
 * own; its constructor only passes the screen's click and visibility callbacks into the delegates.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter

import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate.TagTransfersDelegate
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersWindowPeriodUIModel

/**
 * onWindowClick defaults to a no-op, so callers may omit it. The load-more retry callback receives
 * the error item's id rather than the item itself. TagTransfersDelegate supplies the screen's own
 * rows: empty, loader, top bar, show-more and transfer items. The top bar shares three callbacks:
 * sort, window and filter.
 */
class TagTransfersAdapter(
    onInitialErrorRetryClick: () -> Unit,
    onRetryClick: (String) -> Unit,
    onSortClick: (TagTransfersSortUIModel) -> Unit,
    onWindowClick: (TagTransfersWindowPeriodUIModel) -> Unit = {},
    onFilterClick: () -> Unit,
    onShowMoreClick: () -> Unit,
    onTransferClick: (String) -> Unit,
    onNewsClick: (String, String) -> Unit,
    onNewsTitleBecomesVisible: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onNewsBottomProgressBecomesVisible: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        AdsDelegates.createDelegate(),
        CommonDelegates.errorWithAction(onInitialErrorRetryClick),
        CommonDelegates.verticalSpace(),
        CommonNewsDelegates.loader(),
        CommonDelegates.loadMore(onNewsBottomProgressBecomesVisible),
        CommonDelegates.loadMoreError { onRetryClick(it.id) },
        CommonDelegates.featureTitle(onNewsTitleBecomesVisible),
        TagTransfersDelegate.emptyDelegate(),
        TagTransfersDelegate.loaderDelegate(),
        TagTransfersDelegate.topBarDelegate(
            onSortClick = onSortClick,
            onWindowClick = onWindowClick,
            onFilterClick = onFilterClick
        ),
        TagTransfersDelegate.showMoreDelegate(onShowMoreClick),
        TagTransfersDelegate.transferItemDelegate(onTransferClick),
        CommonNewsDelegates.news(
            openNewsListener = onNewsClick,
            commentsClickListener = onCommentsClick
        ),
    ),
)
