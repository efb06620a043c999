/*
 * Builds the adapter delegates for a post screen whose adapter holds a mixed List<Any>. Each
 * factory matches one model type to a view binding, or to a plain layout for the loader, and
 * routes taps to listeners supplied by the caller. The footer delegate keeps one popup reference
 * per view holder. Tapping the share icon fills it, the report-reasons step replaces it, and
 * recycling dismisses it. getPopupMenu picks the admin or the report menu based on the user's
 * roles.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserShortInfoModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showAdminPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmDialog
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import com.valvorix.features.content.feature_content_post.R.layout
import com.valvorix.features.content.feature_content_post.databinding.PostContentBinding
import com.valvorix.features.content.feature_content_post.databinding.PostFooterBinding
import com.valvorix.features.content.feature_content_post.databinding.PostButtonBinding
import com.valvorix.features.content.feature_content_post.databinding.PostTagsBinding
import com.valvorix.features.content.feature_content_core.databinding.ContentHeaderBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostBlogModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostCounterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel
import com.valvorix.features.content.feature_content_post.domain.models.SubscribeBlogModel
import kotlin.jvm.internal.Ref

object PostDelegates {
    /**
     * A LoaderItem row only inflates post_header_layout and binds nothing, so it works as a
     * placeholder.
     */
    fun loader(): AdapterDelegate<List<Any>> = adapterDelegate<LoaderItem, Any>(layout.post_header_layout) {
    }

    fun header(
        openCommentsListener: (Boolean) -> Unit,
        shareClickListener: (String, String, String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostCounterModel, Any, ContentHeaderBinding>(
        { inflater, root -> ContentHeaderBinding.inflate(inflater, root, false) }
    ) {
        bind {
            binding.comments.setOnClickListener { openCommentsListener(true) }
            // The second argument is an empty string here, while the footer passes the post title
            // in that position.
            binding.share.setOnClickListener { shareClickListener(item.id, "", item.url) }
        }
    }

    fun author(
        openBlogClickListener: (blogId: String) -> Unit,
        openProfileClickListener: (userId: String) -> Unit,
        onPremiumClick: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostBlogModel, Any, PostContentBinding>(
        { inflater, root -> PostContentBinding.inflate(inflater, root, false) }
    ) {
        // Both labels are resolved once when the holder is created, not on every bind.
        val singleAuthor = getString(string.author)
        val manyAuthors = getString(string.authors)
        // These listeners are set once per holder, but `item` is read when the tap happens, so
        // they follow whichever post is currently bound.
        with(binding) {
            imageView.setOnClickListener { openBlogClickListener(item.blogId) }
            titleText.setOnClickListener { openBlogClickListener(item.blogId) }
        }
        bind {
            with(binding) {
                titleText.text = item.blogName
                dateText.text = DateTimeUIUtils.formatRelativeDateLocalized(context, item.timestamp)
                with(imageView) {
                    // When the URL is empty, the image is hidden and no load is started.
                    setViewVisibility(item.blogImage.isNotEmpty())
                    if (item.blogImage.isNotEmpty()) {
                        loadImageUrl(item.blogImage, com.valvorix.common.common_resources.R.drawable.ic_avatar_placeholder)
                    }
                }
                // Without LinkMovementMethod, the clickable spans in the author text would not
                // react to taps.
                commentsText.movementMethod = LinkMovementMethod.getInstance()
                // Only authors that are User instances are kept. They are mapped to short info
                // models, and the label is chosen by hasMultipleAuthors.
                commentsText.text = CommonContentBindingFunctions.createMultiClickableText(
                    openProfileClickListener,
                    item.authors.filterIsInstance<User>().map { UserShortInfoModel(it.id, it.image, it.name, it.hasActivePremium) },
                    if (item.hasMultipleAuthors()) manyAuthors else singleAuthor,
                    context,
                    onPremiumClick,
                    true
                )
            }
        }
    }

    fun title(): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostTitleModel, Any, PostTagsBinding>(
        { inflater, root -> PostTagsBinding.inflate(inflater, root, false) }
    ) {
        bind {
            binding.label.text = item.title
        }
    }

    fun subscribe(subscribeBlogListener: (blogId: String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<SubscribeBlogModel, Any, PostButtonBinding>(
            { inflater, root -> PostButtonBinding.inflate(inflater, root, false) }
        ) {
            // There is no bind block, so the button is the only thing wired. Its listener reads
            // the current item's blogId when it is tapped.
            binding.button.setOnClickListener { subscribeBlogListener(item.blogId) }
        }

    fun footer(
        openCommentsListener: (Boolean) -> Unit,
        voteClickListener: (footer: PostFooterModel, voteResult: VoteResult) -> Unit,
        reportClickListener: (String) -> Unit,
        reportDialogShownListener: (String?) -> Unit,
        shareClickListener: (String, String, String) -> Unit,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeletePostClick: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostFooterModel, Any, PostFooterBinding>(
        { inflater, root -> PostFooterBinding.inflate(inflater, root, false) }
    ) {
        // Currently shown popup, dismissed when the view is recycled
        val popupMenu = Ref.ObjectRef<PopupMenu?>()
        bind {
            with(binding) {
                // Tapping the footer header passes false, while the header delegate's comments
                // button passes true.
                header.root.setOnClickListener { openCommentsListener(false) }
                // The second image votes up, the first votes down.
                footer.secondImageView.setOnClickListener { voteClickListener(item, VoteResult.VOTE_UP) }
                footer.firstImageView.setOnClickListener { voteClickListener(item, VoteResult.VOTE_DOWN) }
                shareIcon.setOnClickListener {
                    // The menu that getPopupMenu returns is stored here. If report reasons are
                    // requested later, FooterPopupMenuAction overwrites this reference with the
                    // selection menu.
                    popupMenu.element = getPopupMenu(
                        item,
                        context,
                        shareIcon,
                        reportDialogShownListener,
                        FooterPopupMenuAction(popupMenu, this@adapterDelegateViewBinding, this, reportClickListener),
                        onAdminMenuClick,
                        onDeletePostClick
                    )
                }
                // The like icon forwards id, title and url to the share listener.
                likeIcon.setOnClickListener { shareClickListener(item.id, item.title, item.url) }
            }
        }
        // Dismissing on recycle keeps a popup from outliving its row once the holder is reused for
        // another item.
        onViewRecycled(FooterPopupDismissAction(popupMenu))
    }

    /**
     * Users with the MODERATOR_BLOG role get the admin post menu; everyone else gets only the
     * report menu. Both paths lead to the same report step.
     */
    private fun getPopupMenu(
        post: PostFooterModel,
        context: Context,
        view: ImageView,
        reportDialogShownListener: (String?) -> Unit,
        showReportReasons: () -> Unit,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeletePostClick: () -> Unit,
    ): PopupMenu =
        if (post.currentUserRoles.contains(UserRole.MODERATOR_BLOG)) {
            context.showAdminPostMenu(
                view,
                {
                // The listener is told the dialog opened, with null as its argument, before the
                // reasons menu replaces the current popup.
                reportDialogShownListener(null)
                showReportReasons()
            },
                { context.showDeleteConfirmDialog(DeletePostConfirmAction(onDeletePostClick)) },
                AddLikesAction(onAdminMenuClick),
                SubtractLikesAction(onAdminMenuClick),
                TemporaryBanAction(onAdminMenuClick),
                PermanentBanAction(onAdminMenuClick),
            )
        } else {
            // The report path repeats the moderator's report callback: it notifies with null
            // first, then shows the reasons.
            context.showReportMenu(view, {
                reportDialogShownListener(null)
                showReportReasons()
            })
        }
}
