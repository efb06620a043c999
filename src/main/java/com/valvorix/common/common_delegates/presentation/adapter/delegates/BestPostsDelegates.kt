package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ButtonBinding
import com.valvorix.common.common_delegates.databinding.LabelFrameBinding
import com.valvorix.common.common_delegates.databinding.TextGroupBinding
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType

/**
 * Each delegate matches one item type in a list of Any, so all three can share one adapter.
 */
object BestPostsDelegates {

    fun createFooterDelegate(
        openMorePostsClick: () -> Unit
    ) = adapterDelegateViewBinding<BestPostsFooterItem, Any, ButtonBinding>({ layoutInflater, root ->
        ButtonBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }) {
        bind {
            viewBinding.button.setOnClickListener {
                openMorePostsClick.invoke()
            }
        }
    }

    fun createHeaderDelegate(
        onBestsPostWidgetShown: () -> Unit,
        headerClick: () -> Unit = {},
    ) = adapterDelegateViewBinding<BestPostsHeaderItem, Any, LabelFrameBinding>({ layoutInflater, root ->
        LabelFrameBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }) {
        // This listener is set once when the view holder is created, not in bind, because the
        // click does not depend on the bound item.
        binding.root.setOnClickListener {
            headerClick.invoke()
        }
        bind {
            // This runs on every bind, so the callback fires again each time the header is
            // rebound, not just once.
            onBestsPostWidgetShown.invoke()
        }
    }

    fun createItemDelegate(
        onPostClick: (String) -> Unit,
        onPostRelationClick: (String, BestPostsItemUIRelationType) -> Unit,
    ) = adapterDelegateViewBinding<BestPostsItemUIModel, Any, TextGroupBinding>({ layoutInflater, root ->
        TextGroupBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }) {
        bind {
            with(binding) {
                val currentItem = item
                dateLabel.text = currentItem.date
                linkedTextTypeLabel.text = currentItem.relationName
                linkedTextLabel.text = currentItem.linkedName
                titleLabel.text = currentItem.title
                commentCountLabel.text = currentItem.commentCount
                likeCountLabel.text = currentItem.likeCount
                background.setBackgroundType(currentItem.itemMainBackgroundType)
                linkedTextLabel.setOnClickListener {
                    onPostRelationClick.invoke(
                        when (item.relationType) {
                            BestPostsItemUIRelationType.BLOG -> item.avatarId
                            BestPostsItemUIRelationType.AUTHOR -> item.authorId
                        },
                        item.relationType
                    )
                }
                background.setOnClickListener {
                    onPostClick.invoke(item.postId)
                }
            }
        }
    }

}
