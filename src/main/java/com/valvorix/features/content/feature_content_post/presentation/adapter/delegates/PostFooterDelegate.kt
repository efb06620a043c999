/*
 * Wires a post's footer row. Once per view holder, setupFooter attaches clicks for comments, the
 * two vote arrows, the menu button and likeIcon. It then registers a bind block that redraws the
 * rating, the menu visibility and the comment count from each PostFooterModel. Handlers read
 * adapterDelegate.item when the click happens, so a recycled holder acts on the post it currently
 * shows. One popupMenu ref per holder is shared by the menu click, PostMenuReportClick and
 * FooterPopupRef.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingHelper
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_post.databinding.PostFooterBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import kotlin.jvm.internal.Ref

internal class PostFooterDelegate(
    val openCommentsListener: (Boolean) -> Unit,
    val voteClickListener: (Any, VoteResult) -> Unit,
    val reportDialogShownListener: (Any?) -> Unit,
    val onAdminMenuClick: (AdminActionModel) -> Unit,
    val onDeletePostClick: () -> Unit,
    val reportClickListener: (Any?) -> Unit,
    val shareClickListener: (String, Boolean, Boolean) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        setupFooter(adapterDelegate)
    }

    /**
     * Always passes false and ignores the view. PostHeaderDelegate passes true for its own
     * comments click.
     */
    private fun onOpenCommentsClick(openCommentsListener: (Boolean) -> Unit, view: View) {
        openCommentsListener(false)
    }

    private fun onVoteUpClick(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
        voteClickListener: (Any, VoteResult) -> Unit,
        view: View,
    ) {
        // The item is read at click time, and the cast throws if the item is not a
        // PostFooterModel.
        val getCurrent = adapterDelegate.item as PostFooterModel
        // Example: if voteResult is VOTE_UP, tapping up does nothing and tapping down sends
        // VOTE_DOWN. While loading is true, both taps are ignored.
        if (!getCurrent.loading && getCurrent.voteRatingModel.voteResult != VoteResult.VOTE_UP) {
            voteClickListener(getCurrent, VoteResult.VOTE_UP)
        }
    }

    private fun onVoteDownClick(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
        voteClickListener: (Any, VoteResult) -> Unit,
        view: View,
    ) {
        val getCurrent = adapterDelegate.item as PostFooterModel
        if (!getCurrent.loading && getCurrent.voteRatingModel.voteResult != VoteResult.VOTE_DOWN) {
            voteClickListener(getCurrent, VoteResult.VOTE_DOWN)
        }
    }

    private fun onPopupMenuClick(
        popupMenu: Ref.ObjectRef<Any?>,
        adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
        binding: PostFooterBinding,
        reportDialogShownListener: (Any?) -> Unit,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeletePostClick: () -> Unit,
        reportClickListener: (Any?) -> Unit,
        view: View,
    ) {
        // Each click builds a new menu and stores it in the shared ref, replacing the previous
        // one. PostMenuReportClick gets that same ref.
        popupMenu.element = PostDelegates.getPopupMenu(
            adapterDelegate.item as PostFooterModel,
            adapterDelegate.context,
            binding.postMenu,
            reportDialogShownListener,
            PostMenuReportClick(
                popupMenu,
                adapterDelegate,
                binding,
                reportClickListener,
            ),
            onAdminMenuClick,
            onDeletePostClick,
        )
    }

    private fun onShareClick(
        shareClickListener: (String, Boolean, Boolean) -> Unit,
        adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View,
    ) {
        // Sends the bound post's url. The first flag is false here but true in
        // PostHeaderDelegate's share, and the second flag is true in both.
        shareClickListener((adapterDelegate.item as PostFooterModel).url, false, true)
    }

    /**
     * Listeners are set once here, while the bind block runs for every item the holder later
     * shows.
     */
    fun setupFooter(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Holds the currently shown popup menu so it can be reached from other callbacks
        val popupMenu = Ref.ObjectRef<Any?>()
        // Both casts assume a PostFooterBinding layout; any other binding throws
        // ClassCastException.
        val binding = adapterDelegate.binding as PostFooterBinding
        binding.contentFooterComments.root.setOnClickListener {
            onOpenCommentsClick(openCommentsListener, it)
        }
        // secondImageView is the up vote and firstImageView is the down vote.
        binding.incVoteRating.secondImageView.setOnClickListener {
            onVoteUpClick(
                adapterDelegate,
                voteClickListener,
                it,
            )
        }
        binding.incVoteRating.firstImageView.setOnClickListener {
            onVoteDownClick(
                adapterDelegate,
                voteClickListener,
                it,
            )
        }
        binding.postMenu.setOnClickListener {
            onPopupMenuClick(
                popupMenu,
                adapterDelegate,
                binding,
                reportDialogShownListener,
                onAdminMenuClick,
                onDeletePostClick,
                reportClickListener,
                it,
            )
        }
        binding.likeIcon.setOnClickListener {
            onShareClick(
                shareClickListener,
                adapterDelegate,
                it,
            )
        }
        // Hands the same popupMenu ref to the holder, wrapped in FooterPopupRef.
        adapterDelegate.q(FooterPopupRef(popupMenu))
        adapterDelegate.bind {
            val useCompositeAdapter =
                adapterDelegate.binding as PostFooterBinding
            val postItem = adapterDelegate.item as PostFooterModel
            // When selfPost is true, the plus and minus controls are not shown. The rating is
            // passed as text, so a rating of 12 becomes "12".
            VoteRatingHelper.bindRating(
                shouldShowPlusMinus = !postItem.selfPost,
                voteRatingBinding = useCompositeAdapter.incVoteRating,
                voteRating = postItem.voteRatingModel.rating.toString(),
            )

            // The menu button is hidden whenever selfPost is true.
            useCompositeAdapter.postMenu.setViewVisibility(
                isVisible = !postItem.selfPost,
            )

            CommonContentBindingFunctions.bindCommentsCounter(
                contentHeaderBinding = useCompositeAdapter.contentFooterComments,
                commentAmount = postItem.commentsCount,
            )
        }
    }
}
