package com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_strings.R
import com.valvorix.features.feed.feature_feed_posts.databinding.PostsItemBinding

object PostsFeedDelegates {
    /**
     * Matches only FeedHeaderItem. The position and the list are ignored.
     */
    fun feedHeader(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<FeedHeaderItem, Any, PostsItemBinding>(
            { inflater, root -> PostsItemBinding.inflate(inflater, root, false) },
            { item, _, _ -> item is FeedHeaderItem },
            block = {
                // Read once here, before the block given to bind, so the fallback title is not looked
                // up inside that block.
                val mainTitle = getString(R.string.main_title)
                bind {
                    // An empty item title falls back to the default header title
                    binding.textView.text =
                        item.title.ifEmpty { mainTitle }
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        )
}
