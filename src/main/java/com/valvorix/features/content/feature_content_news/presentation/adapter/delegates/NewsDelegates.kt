/*
 * Builds the adapter delegates that draw each part of a news item in a list of mixed item types: a
 * header with comment count and share, a title with clickable author names, date and label, a
 * source line, a footer with comments, report and share actions, and a layout-only loader. Each
 * delegate is declared for items typed as Any, so the adapter picks a delegate by the item's
 * class. Click listeners are set once when a view holder is created and read `item` only when
 * tapped, while `bind` blocks refresh the text on every bind. The footer keeps its open popup per
 * holder and closes it when the holder is recycled.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.news.NewsSource
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserShortInfoModel
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import com.valvorix.common.common_ui.presentation.extensions.showSelectionMenu
import com.valvorix.features.content.feature_content_core.databinding.ContentHeaderBinding
import com.valvorix.features.content.feature_content_news.R
import com.valvorix.features.content.feature_content_news.databinding.NewsImageItemBinding
import com.valvorix.features.content.feature_content_news.databinding.NewsTextItemBinding
import com.valvorix.features.content.feature_content_news.databinding.NewsTitleItemBinding
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel

internal object NewsDelegates {

    fun headerDelegate(
        openCommentsListener: (Boolean) -> Unit,
        shareClickListener: (String, Boolean, Boolean) -> Unit,
    ) = adapterDelegateViewBinding<NewsHeaderModel, Any, ContentHeaderBinding>(
        viewBinding = { inflater, root -> ContentHeaderBinding.inflate(inflater, root, false) },
        block = {
            binding.comments.setOnClickListener {
                // The header's comment button passes true, while the footer's comment row passes
                // false, so the caller can tell the two entry points apart.
                openCommentsListener(true)
            }
            binding.share.setOnClickListener {
                // The header shares `item.url` with flags (true, false), while the footer shares
                // `newsUrl` with (false, false).
                shareClickListener(item.url, true, false)
            }
            bind {
                // The header shows the raw count as text, whereas the footer formats its count
                // through the shared `bindCommentsCounter` helper.
                binding.comments.text = item.commentsCount.toString()
            }
        },
    )

    fun titleDelegate(
        openUserListener:(String) -> Unit,
        ) = adapterDelegateViewBinding<NewsTitleModel, Any, NewsTitleItemBinding>(
        viewBinding = { inflater, root -> NewsTitleItemBinding.inflate(inflater, root, false) },
        block = {
            val singleAuthor = getString(string.r9)
            val manyAuthors = getString(string.j8)
            bind {
                item.apply {
                    binding.titleView.text = title
                    // The author line is hidden when there are no authors, but its text is still
                    // built below.
                    binding.countView.setViewVisibility(authors.isNotEmpty())
                    // The clickable spans from `createMultiClickableText` receive taps only with
                    // `LinkMovementMethod` set; without it, tapping a name would do nothing.
                    binding.countView.movementMethod = LinkMovementMethod.getInstance()
                    // Only authors that are `User` instances are turned into clickable names; any
                    // other entries are dropped. The prefix string depends on
                    // `hasMultipleAuthors()`.
                    binding.countView.text = CommonContentBindingFunctions.createMultiClickableText(
                        openUserListener,
                        authors.filterIsInstance<User>().map { UserShortInfoModel(it.id, it.image, it.name, it.hasActivePremium) },
                        if (hasMultipleAuthors()) manyAuthors else singleAuthor,
                        context,
                    )
                    binding.dateView.text = DateTimeUIUtils.formatRelativeDateLocalized(context, dateTime)
                    binding.uiDelegatesBinding.textView.text = specialLabel
                    // An empty `specialLabel` hides the label view, so only non-blank labels take
                    // space.
                    binding.uiDelegatesBinding.textView.setViewVisibility(specialLabel.isNotEmpty())
                }
            }
        },
    )

    fun sourceDelegate(
        sourceClickListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<NewsSource, Any, NewsTextItemBinding>(
        viewBinding = { inflater, root -> NewsTextItemBinding.inflate(inflater, root, false) },
        block = {
            binding.textView.setOnClickListener {
                // Uses the bound item's url when clicked, not when the holder was created.
                sourceClickListener(item.url)
            }
            bind {
                // The source name is inserted into a formatted string resource, and the text is
                // rebuilt on each bind.
                binding.textView.text = getString(string.x9, item.source)
            }
        },
    )

    fun footerDelegate(
        openCommentsListener: (Boolean) -> Unit,
        shareClickListener: (String, Boolean, Boolean) -> Unit,
        reportClickListener: (String) -> Unit,
        reportDialogShownListener: () -> Unit,
    ) = adapterDelegateViewBinding<NewsFooterModel, Any, NewsImageItemBinding>(
        viewBinding = { inflater, root ->
            NewsImageItemBinding.inflate(
                inflater,
                root,
                false
            )
        },
        block = {
            var complaintPopup: PopupMenu? = null
            binding.delegatesBinding.root.setOnClickListener {
                // Tapping the comment counter row opens comments with false, which differs from
                // the header's true.
                openCommentsListener(false)
            }
            // The report menu opens a second menu whose choice goes to reportClickListener
            binding.leftImage.setOnClickListener {
                // `complaintPopup` holds whichever menu is showing now, so the recycle handler can
                // close it.
                complaintPopup = context.showReportMenu(binding.leftImage) {
                    reportDialogShownListener()
                    // Once the report menu's action fires, the selection menu replaces the stored
                    // reference. Its chosen value goes straight to `reportClickListener`.
                    complaintPopup = context.showSelectionMenu(binding.leftImage, reportClickListener::invoke)
                }
            }
            binding.rightImage.setOnClickListener {
                // The footer shares `newsUrl` from the footer model rather than the header's
                // `url`.
                shareClickListener(item.newsUrl, false, false)
            }
            bind {
                item.apply {
                    // The count is drawn into the shared counter row, the same view whose tap
                    // opens comments.
                    CommonContentBindingFunctions.bindCommentsCounter(
                        view = binding.delegatesBinding,
                        commentsCounter = item.commentsCount
                    )
                }
            }
            onViewRecycled {
                // Closing the menu here keeps it from staying on screen for a view that is about
                // to show another item. Clearing the reference stops a later recycle from
                // dismissing it again.
                complaintPopup?.dismiss()
                complaintPopup = null
            }
        },
    )

    /**
     * Layout-only placeholder. The empty block binds no data, so any LoaderItem in the list
     * renders the same.
     */
    fun loaderDelegate() = adapterDelegate<LoaderItem, Any>(
        layout = R.layout.newsPlaceholderLayout,
        block = {},
    )
}
