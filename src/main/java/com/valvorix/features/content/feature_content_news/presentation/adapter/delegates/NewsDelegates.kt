package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import androidx.appcompat.widget.o0
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import com.valvorix.common.common_ui.presentation.extensions.showSelectionMenu
import com.valvorix.features.content.feature_content_core.databinding.ContentHeaderBinding
import com.valvorix.features.content.feature_content_news.R
import com.valvorix.features.content.feature_content_news.databinding.NewsImageItemBinding
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel

internal object NewsDelegates {

    fun headerDelegate(
        openCommentsListener: (Boolean) -> Unit,
        shareClickListener: (String, Boolean, Boolean) -> Unit,
    ) = adapterDelegateViewBinding<NewsHeaderModel, AdapterMarker, ContentHeaderBinding>(
        viewBinding = { inflater, root -> ContentHeaderBinding.inflate(inflater, root, false) },
        block = {
            binding.contentHeaderComments.root.setOnClickListener {
                // The header opens comments with true and the footer with false, so the receiver
                // can tell which one was tapped.
                openCommentsListener(true)
            }
            binding.shareButton.setOnClickListener {
                // Click listeners are set once per holder but read item when clicked, so they
                // always use the currently bound model. The header passes true as the second share
                // flag; the footer passes false.
                shareClickListener(item.url, true, false)
            }
            bind {
                item.apply {
                    CommonContentBindingFunctions.bindCommentsCounter(
                        binding = binding.contentHeaderComments,
                        commentsCount = item.commentsCount
                    )
                }
            }
        },
    )

    fun titleDelegate(
        openUserListener:(String) -> Unit,
        ) = adapterDelegateViewBinding<NewsTitleModel, AdapterMarker, ContentTitleBinding>(
        viewBinding = { inflater, root -> ContentTitleBinding.inflate(inflater, root, false) },
        block = {
            bind {
                item.apply {
                    CommonContentBindingFunctions.bindTitleBlockWithoutDate(
                        binding = binding.contentTitleBlock,
                        title = this.title,
                    )
                    CommonContentBindingFunctions.bindAuthorData(
                        context = context,
                        binding = binding.contentAuthorBlock,
                        photoUrl = this.photoUrl,
                        nickname = this.nickname,
                        clickListener = openUserListener,
                        id = id,
                        date = this.date,
                    )
                }
            }
        },
    )

    fun sourceDelegate(
        sourceClickListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<NewsSourceModel, AdapterMarker, NewsSourceItemBinding>(
        viewBinding = { inflater, root -> NewsSourceItemBinding.inflate(inflater, root, false) },
        block = {
            binding.sourceText.setOnClickListener {
                // Uses the bound item's sourceUrl when clicked, not when the holder was created.
                sourceClickListener(item.sourceUrl)
            }
            bind {
                binding.sourceText.text = item.sourceName
            }
        },
    )

    fun footerDelegate(
        openCommentsListener: (Boolean) -> Unit,
        shareClickListener: (String, Boolean, Boolean) -> Unit,
        reportClickListener: (String) -> Unit,
        reportDialogShownListener: () -> Unit,
    ) = adapterDelegateViewBinding<NewsFooterModel, AdapterMarker, NewsImageItemBinding>(
        viewBinding = { inflater, root ->
            NewsImageItemBinding.inflate(
                inflater,
                root,
                false
            )
        },
        block = {
            var complaintPopup: o0? = null
            binding.contentFooterComments.root.setOnClickListener {
                openCommentsListener(false)
            }
            // The report menu opens a second menu whose choice goes to reportClickListener
            binding.ivReport.setOnClickListener {
                // complaintPopup holds whichever menu opened last; the selection menu at the next
                // step replaces the report menu, so recycling acts on the newest one.
                complaintPopup = showReportMenu(context, binding.ivReport) {
                    reportDialogShownListener()
                    complaintPopup = showSelectionMenu(context, binding.ivReport, reportClickListener::invoke)
                }
            }
            binding.rightImage.setOnClickListener {
                shareClickListener(item.newsUrl, false, false)
            }
            bind {
                item.apply {
                    CommonContentBindingFunctions.bindCommentsCounter(
                        binding = binding.contentFooterComments,
                        commentsCount = item.commentsCount
                    )
                }
            }
            onViewRecycled {
                // On recycle, a() is called on any popup still held and the reference is dropped,
                // so a reused holder never carries a popup from the item it showed before.
                complaintPopup?.a()
                complaintPopup = null
            }
        },
    )

    /**
     * Layout-only placeholder. The empty block binds no data, so any PlaceholderLoader in the list
     * renders the same.
     */
    fun loaderDelegate() = adapterDelegate<PlaceholderLoader, AdapterMarker>(
        layout = R.layout.newsPlaceholderLayout,
        block = {},
    )
}
