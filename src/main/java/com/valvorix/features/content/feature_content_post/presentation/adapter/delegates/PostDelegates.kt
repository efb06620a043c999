package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.appcompat.widget.o0
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showAdminPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showDeletePostDialog
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import com.valvorix.features.content.feature_content_post.R.layout
import com.valvorix.features.content.feature_content_post.databinding.PostContentBinding
import com.valvorix.features.content.feature_content_post.databinding.PostFooterBinding
import com.valvorix.features.content.feature_content_post.databinding.PostHeaderBinding
import com.valvorix.features.content.feature_content_post.databinding.PostSubscribeBinding
import com.valvorix.features.content.feature_content_post.databinding.PostTitleBinding
import com.valvorix.features.content.feature_content_post.domain.models.LoaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostBlogModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel
import com.valvorix.features.content.feature_content_post.domain.models.SubscribeBlogModel
import kotlin.jvm.internal.Ref

/**
 * Each delegate matches one model type in a List<Any> adapter, so the order of delegates does not
 * decide which one binds an item.
 */
object PostDelegates {
    fun loader(): AdapterDelegate<List<Any>> = adapterDelegate<LoaderModel, Any>(layout.post_header_layout) {
    }

    /**
     * Listeners are reassigned on every bind, so each click uses the id, title and url of the item
     * bound at that moment.
     */
    fun header(
        openCommentsListener: (String) -> Unit,
        shareClickListener: (String, String, String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostHeaderModel, Any, PostHeaderBinding>(
        { inflater, root -> PostHeaderBinding.inflate(inflater, root, false) }
    ) {
        bind {
            binding.comments.setOnClickListener { openCommentsListener(item.id) }
            binding.share.setOnClickListener { shareClickListener(item.id, item.title, item.url) }
        }
    }

    fun author(
        openBlogClickListener: (blogId: String) -> Unit,
        openProfileClickListener: (userId: String) -> Unit,
        onPremiumClick: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostBlogModel, Any, PostContentBinding>(
        { inflater, root -> PostContentBinding.inflate(inflater, root, false) }
    ) {
        // Both labels are resolved once per view holder, not on every bind.
        val singleAuthor = getString(string.author)
        val manyAuthors = getString(string.authors)
        with(binding) {
            // Set once at creation; item is read when the click happens, so it still refers to the
            // currently bound model after rebinding.
            blogAvatar.setOnClickListener { openBlogClickListener(item.blogId) }
            blogName.setOnClickListener { openBlogClickListener(item.blogId) }
        }
        bind {
            with(binding) {
                blogName.text = item.blogName
                date.text = DateTimeUIUtils.getFormattedDate(context, item.date)
                with(blogAvatar) {
                    // An empty avatar URL hides the view and skips loading, so a recycled holder
                    // never keeps the previous blog's image.
                    setViewVisibility(item.blogAvatar.isNotEmpty())
                    if (item.blogAvatar.isNotEmpty()) {
                        loadImageUrl(item.blogAvatar, drawable.ic_avatar_placeholder)
                    }
                }
                // Without LinkMovementMethod, link spans in the authors text would not respond to
                // taps.
                authors.movementMethod = LinkMovementMethod.getInstance()
                authors.text = CommonContentBindingFunctions.getAuthorsText(
                    openProfileClickListener,
                    item.authors,
                    if (item.hasManyAuthors) manyAuthors else singleAuthor,
                    context,
                    onPremiumClick,
                    true
                )
            }
        }
    }

    fun title(): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostTitleModel, Any, PostTitleBinding>(
        { inflater, root -> PostTitleBinding.inflate(inflater, root, false) }
    ) {
        bind {
            binding.title.text = item.title
        }
    }

    /**
     * The listener is attached once; item.blogId is read at click time.
     */
    fun subscribe(subscribeBlogListener: (blogId: String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<SubscribeBlogModel, Any, PostSubscribeBinding>(
            { inflater, root -> PostSubscribeBinding.inflate(inflater, root, false) }
        ) {
            binding.subscribeButton.setOnClickListener { subscribeBlogListener(item.blogId) }
        }

    fun footer(
        openCommentsListener: (String) -> Unit,
        voteClickListener: (announcementId: String, rating: Int) -> Unit,
        reportClickListener: (String) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        shareClickListener: (String, String, String) -> Unit,
        onAdminMenuClick: (String) -> Unit,
        onDeletePostClick: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostFooterModel, Any, PostFooterBinding>(
        { inflater, root -> PostFooterBinding.inflate(inflater, root, false) }
    ) {
        // Currently shown popup, dismissed when the view is recycled
        val popupMenu = Ref.ObjectRef<o0?>()
        bind {
            with(binding) {
                comments.setOnClickListener { openCommentsListener(item.id) }
                // Votes are sent as +1 for up and -1 for down.
                ratingUp.setOnClickListener { voteClickListener(item.id, 1) }
                ratingDown.setOnClickListener { voteClickListener(item.id, -1) }
                postMenu.setOnClickListener {
                    // A fresh menu is built on every tap and overwrites the previous reference.
                    popupMenu.element = getPopupMenu(
                        item,
                        context,
                        postMenu,
                        reportDialogShownListener,
                        FooterPopupMenuAction(popupMenu, this@adapterDelegateViewBinding, this, reportClickListener),
                        onAdminMenuClick,
                        onDeletePostClick
                    )
                }
                share.setOnClickListener { shareClickListener(item.id, item.title, item.url) }
            }
        }
        // Runs when the holder is recycled, so a menu opened for one post is not left tied to a
        // reused row.
        onViewRecycled(FooterPopupDismissAction(popupMenu))
    }

    /**
     * Users with MODERATOR_BLOG get the admin menu, everyone else only the report menu.
     */
    private fun getPopupMenu(
        post: PostFooterModel,
        context: Context,
        view: ImageView,
        reportDialogShownListener: (String) -> Unit,
        showReportReasons: () -> Unit,
        onAdminMenuClick: (String) -> Unit,
        onDeletePostClick: () -> Unit,
    ): o0 =
        if (post.userRoles.contains(UserRole.MODERATOR_BLOG)) {
            showAdminPostMenu(
                context,
                view,
                { id: String ->
                    reportDialogShownListener(id)
                    // The shown callback fires before the reasons menu opens, in both branches.
                    showReportReasons()
                },
                { showDeletePostDialog(context, onDeletePostClick) },
                { action: String -> onAdminMenuClick(action) },
                { action: String -> onAdminMenuClick(action) },
                { action: String -> onAdminMenuClick(action) },
                { action: String -> onAdminMenuClick(action) }
            )
        } else {
            showReportMenu(context, view) { id: String ->
                reportDialogShownListener(id)
                showReportReasons()
            }
        }
}
