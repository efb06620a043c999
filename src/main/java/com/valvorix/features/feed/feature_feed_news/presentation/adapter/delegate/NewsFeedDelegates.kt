/*
 * Builds two feed delegates used by NewsFeedAdapter. One binds a FeedHeaderItem title into
 * NewsItemBinding. The other shows a static loader row for LoaderItem entries.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_strings.R
import com.valvorix.features.feed.feature_feed_news.R as FeedR
import com.valvorix.features.feed.feature_feed_news.databinding.NewsItemBinding

object NewsFeedDelegates {
    /**
     * The main title string is read once, when the view holder is created. Each later bind reuses
     * it, so rebinding a header does not look up the resource again.
     */
    fun feedHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<FeedHeaderItem, Any, NewsItemBinding>(
            viewBinding = { layoutInflater: LayoutInflater, root: ViewGroup ->
                NewsItemBinding.inflate(layoutInflater, root, false)
            },
            block = {
                val mainTitle = getString(R.string.main_news_title)
                bind {
                    // An empty header title falls back to the main title
                    binding.text.text = if (item.title.isEmpty()) mainTitle else item.title
                }
            },
        )

    /**
     * There is no bind step. The item_news_loader layout is inflated unchanged, and any LoaderItem
     * is matched by its type alone.
     */
    fun newsLoaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoaderItem, Any>(
            FeedR.layout.item_news_loader,
        ) {
        }
}
