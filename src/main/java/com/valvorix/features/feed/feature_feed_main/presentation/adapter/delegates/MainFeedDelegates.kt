/*
 * Builds AdapterDelegates4 delegates for the main feed list: a clickable header, the main post
 * card, a loader placeholder and a button to show all news. Each factory takes click callbacks and
 * returns a delegate that inflates its view binding once per view holder, attaches listeners there
 * and fills the views in bind for every item. Items are typed as Any, so the adapter chooses a
 * delegate by item class, and mainPost also requires the post's mainPost flag.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.CommentsLoadMore
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.feed.feature_feed_main.R.layout
import com.valvorix.features.feed.feature_feed_main.databinding.FeedContentBinding
import com.valvorix.features.feed.feature_feed_main.databinding.FrameButtonBinding
import com.valvorix.features.feed.feature_feed_main.databinding.TextViewBinding

object MainFeedDelegates {

    /**
     * The fallback title string is resolved once per view holder, and an empty item title shows it
     * instead.
     */
    fun feedHeader(
        feedHeaderClick: () -> Unit
    ) = adapterDelegateViewBinding<FeedHeaderItem, Any, TextViewBinding>(
        viewBinding = { inflater, root ->
            TextViewBinding.inflate(inflater, root, false)
        },
        block = {
            val mainTitle = getString(string.main_title)
            binding.root.setOnClickListener { feedHeaderClick() }
            bind {
                binding.textView.text =
                    item.title.ifEmpty { mainTitle }
            }
        }
    )

    /**
     * Both listeners are attached once but read item when clicked, so they pass the id of the post
     * currently bound to that view.
     */
    fun mainPost(
        openPostListener: (String) -> Unit,
        commentsClickListener: (String) -> Unit
    ) = adapterDelegateViewBinding<PostFeed, Any, FeedContentBinding>(
        viewBinding = { inflater, root ->
            FeedContentBinding.inflate(inflater, root, false)
        },
        on = { item, _, _ -> item is PostFeed && item.mainPost },
        block = {
            val commentsTextColor = getColor(color.comments_text)
            binding.includedBinding.root.setOnClickListener { commentsClickListener(item.id) }
            binding.root.setOnClickListener { openPostListener(item.id) }
            bind {
                // A publicationTime of zero counts as no date.
                val hasDate = item.publicationTime != 0L
                val hasLabel = item.specialLabel.isNotEmpty()
                // Time and label share one line, hidden when both are missing
                binding.extraTextView.setViewVisibility(hasDate || hasLabel)

                // With date text D and label L the line reads "D • L"; with only L it is just "L".
                binding.extraTextView.text = StringBuilder().apply {
                    if(hasDate)
                        append(
                            DateTimeUIUtils.formatRelativeDateLocalized(
                                context,
                                item.publicationTime
                            )
                        )
                    // The separator is added only when both parts are present, so no stray bullet
                    // appears at either end.
                    if(hasDate && hasLabel) append(" • ")
                    if(hasLabel) append(item.specialLabel)
                }

                CommonContentBindingFunctions.bindImage(
                    ivImage = binding.imageView,
                    image = item.image
                )
                CommonContentBindingFunctions.bindDescription(
                    tvDescription = binding.subtitleView,
                    description = item.structuredDescription
                )
                CommonContentBindingFunctions.bindTitle(
                    textView = binding.titleView,
                    title = item.title
                )
                CommonContentBindingFunctions.bindCommentsCounter(
                    view = binding.includedBinding,
                    commentsCounter = item.commentsCount,
                    status = item.postStatus
                )
                // Set after bindCommentsCounter, so the label ends with this color whatever that
                // call leaves.
                binding.includedBinding.label.setTextColor(commentsTextColor)
            }
        }
    )

    /**
     * Every LoaderItem shows the same fixed layout with nothing bound.
     */
    fun mainPostLoaderItem() =
        adapterDelegate<LoaderItem, Any>(
            layout.secondaryItemLayout,
            block = {}
        )

    /**
     * The CommentsLoadMore item's content is never read; the view only forwards clicks.
     */
    fun showAllNews(showAllListener: () -> Unit) =
        adapterDelegateViewBinding<CommentsLoadMore, Any, FrameButtonBinding>(
            viewBinding = { inflater, root ->
                FrameButtonBinding.inflate(inflater, root, false)
            },
            block = {
                binding.root.setOnClickListener { showAllListener() }
            }
        )

}
