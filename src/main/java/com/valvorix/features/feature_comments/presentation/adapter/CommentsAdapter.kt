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
 * empty row, retry and ad rows. The comment rows hand out numeric ids; each is turned back into
 * the comment it names before the screen's listener is called.
 */
class CommentsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openProfileListener: (String) -> Unit,
    replyResponseListener: (CommentModel) -> Unit,
    private val makeVoteListener: (String, VoteRatingModel, VoteResult) -> Unit,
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

    private fun comment(id: Long): CommentModel? =
        items?.firstOrNull { it is CommentModel && it.id == id.toString() } as? CommentModel

    // A tap on an already chosen reaction takes it back; otherwise the tapped reaction is sent.
    private fun vote(id: Long, isUserVote: Boolean, isLike: Boolean?) {
        val comment = comment(id) ?: return
        val vote = when {
            isUserVote || isLike == null -> VoteResult.UNKNOWN
            isLike -> VoteResult.VOTE_UP
            else -> VoteResult.VOTE_DOWN
        }
        makeVoteListener(comment.id, comment.voteRatingModel, vote)
    }

    init {
        val openProfile: (Long) -> Unit = { openProfileListener(it.toString()) }
        val reply: (Long) -> Unit = { id -> comment(id)?.let(replyResponseListener) }
        val report: (Long, String) -> Unit = { id, reason -> reportCommentListener(id.toString(), reason) }
        val delete: (Long, Long?) -> Unit = { id, _ -> deleteCommentListener(id.toString(), comment(id)?.selfComment ?: false) }
        val edit: (Long, Long?) -> Unit = { id, _ -> comment(id)?.let { editCommentListener(it.id, it.comment) } }
        val dialogShown: (Long) -> Unit = { reportDialogShownListener(it.toString()) }
        val copy: (Long) -> Unit = { id -> comment(id)?.let { copyCommentListener(it.comment) } }
        val adminMenu: (Long) -> Unit = { adminMenuClickListener(AdminActionModel(AdminActionType.TEMPORARY_BAN, it.toString())) }
        val showHidden: (Long) -> Unit = { showHiddenCommentListener(it.toString()) }
        delegatesManager
            .addDelegate(
                CommentsDelegates.parentComment(
                    openProfile, reply, ::vote, dialogShown, report, delete, edit, copy, adminMenu, showHidden,
                    premiumClickListener,
                )
            )
            .addDelegate(
                CommentsDelegates.commentResponse(
                    openProfileListener = openProfile,
                    replyListener = reply,
                    voteClickListener = { id, isUserVote, isLike -> vote(id, isUserVote, isLike) },
                    expandParentListener = { expandParentListener(it.toString()) },
                    onReportClick = report,
                    onDeleteClick = delete,
                    onEditClick = edit,
                    reportDialogShownListener = dialogShown,
                    onCopyCommentClick = copy,
                    onAdminCommentMenuClick = adminMenu,
                    onShowHiddenCommentClick = showHidden,
                    onPremiumClick = premiumClickListener,
                )
            )
            .addDelegate(CommentsDelegates.responsesPagination { loadMoreResponsesListener(it.toString()) })
            .addDelegate(CommentsDelegates.loadMoreResponses())
            .addDelegate(CommentsDelegates.loader())
            .addDelegate(CommentsDelegates.empty())
            .addDelegate(CommentsDelegates.commentHeaderModel())
            .addDelegate(CommonDelegates.loadMoreError { loadMoreRetryListener(it.id) }.cast())
            .addDelegate(adsDelegatesProvider.createDelegate())
            .addDelegate(adsDelegatesProvider.createListenerDelegate(adShownListener, adClickListener))
    }
}
