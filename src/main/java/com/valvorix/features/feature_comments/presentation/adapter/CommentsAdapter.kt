/*
 * Shows a mixed list of comment rows with AsyncListDifferDelegationAdapter. Submitted lists are
 * diffed with ItemDiffCallback, and each item is drawn by the first registered delegate that
 * accepts it. The adapter holds no state of its own. Every user action is forwarded to one of the
 * constructor's callbacks, which carry ids, models or vote data back to the owner. Parent and
 * reply rows share most callbacks, so a click reaches the same handler whichever kind of row it
 * came from.
 */
package com.valvorix.features.feature_comments.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory

/**
 * List of the comments screen: parent comments, their replies, reply paging rows, loaders, the
 * empty row, retry and ad rows.
 */
class CommentsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openProfileListener: (String) -> Unit,
    replyResponseListener: (CommentModel) -> Unit,
    makeVoteListener: (String, VoteRatingModel, VoteResult) -> Unit,
    expandParentListener: (String) -> Unit,
    reportCommentListener: (String, String) -> Unit,
    deleteCommentListener: (String, Boolean) -> Unit,
    editCommentListener: (String, String) -> Unit,
    reportDialogShownListener: (String?) -> Unit,
    copyCommentListener: (String) -> Unit,
    adminMenuClickListener: (AdminActionModel) -> Unit,
    showHiddenCommentListener: (String) -> Unit,
    premiumClickListener: () -> Unit,
    loadMoreResponsesListener: (String) -> Unit,
    loadMoreRetryListener: (String) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(ItemDiffCallback(), AdapterDelegatesManager()) {

    /**
     * AdapterDelegatesManager tries delegates in the order they are added and uses the first whose
     * item check passes. It also numbers view types in that order, so moving or inserting a
     * delegate changes which one wins when two could accept the same item. An item that no
     * delegate accepts makes the manager throw.
     */
    init {
        // The parent delegate's reply callback value is not typed as CommentModel, so it is cast,
        // and anything that fails the cast is dropped. Only the reply delegate gets
        // expandParentListener. The load-more error row passes its own id to
        // loadMoreRetryListener, and cast() is applied so that delegate fits this adapter's Any
        // items. Ads use two delegates, and only the second reports shown and clicked ads.
        delegatesManager
            .addDelegate(
                CommentsDelegates.createParentCommentDelegate(
                    openProfileClickListener = openProfileListener,
                    replyClickListener = { (it as? CommentModel)?.let(replyResponseListener) },
                    votingClickListener = makeVoteListener,
                    reportDialogShownListener = reportDialogShownListener,
                    reportClickListener = reportCommentListener,
                    commentDeleteClickListener = deleteCommentListener,
                    commentEditClickListener = editCommentListener,
                    onCopyCommentClick = copyCommentListener,
                    onAdminCommentMenuClick = adminMenuClickListener,
                    onShowHiddenCommentClick = showHiddenCommentListener,
                    onPremiumClick = premiumClickListener,
                )
            )
            .addDelegate(
                CommentsDelegates.createCommentResponseDelegate(
                    openProfileClickListener = openProfileListener,
                    replyResponseListener = replyResponseListener,
                    votingClickListener = makeVoteListener,
                    expandParentListener = expandParentListener,
                    reportClickListener = reportCommentListener,
                    commentDeleteClickListener = deleteCommentListener,
                    commentEditClickListener = editCommentListener,
                    reportDialogShownListener = reportDialogShownListener,
                    onCopyCommentClick = copyCommentListener,
                    onAdminCommentMenuClick = adminMenuClickListener,
                    onShowHiddenCommentClick = showHiddenCommentListener,
                    onPremiumClick = premiumClickListener,
                )
            )
            .addDelegate(CommentsDelegates.createResponsesPaginationDelegate(loadMoreResponsesListener))
            .addDelegate(CommentsDelegates.createLoadMoreResponsesDelegate())
            .addDelegate(CommentsDelegates.createLoaderDelegate())
            .addDelegate(CommentsDelegates.createEmptyDelegate())
            .addDelegate(CommentsDelegates.createCommentHeaderDelegate())
            .addDelegate(CommonDelegates.loadMoreError { loadMoreRetryListener(it.id) }.cast())
            .addDelegate(adsDelegatesProvider.createDelegate())
            .addDelegate(adsDelegatesProvider.createListenerDelegate(adShownListener, adClickListener))
    }
}
