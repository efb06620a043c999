/*
 * Builds adapter delegates for a news feed list: plain placeholder rows for empty and loading
 * states, and a news row bound to a NewsFeedItem. The news delegate inflates ProfileHeaderBinding2
 * once per view holder and sets its click handlers there. Its bind block then fills the title,
 * relative time, optional image, labels and comment counter each time an item is bound. The page
 * flags passed to news set the background shape, the top margin and the title style.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.ProfileHeaderBinding2
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_resources.R.style
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.getRootContext
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

object CommonNewsDelegates {

    /**
     * Binds nothing; the row is just the inflated layout, chosen for EmptyItem entries in a list
     * of Any.
     */
    fun empty() =
        adapterDelegate<EmptyItem, Any>(
            R.layout.item_empty
        ) {}

    /**
     * Same pattern as empty, for LoaderItem entries.
     */
    fun loader() =
        adapterDelegate<LoaderItem, Any>(
            R.layout.item_loader
        ) {}


    fun news(
        openNewsListener: (id: String, link: String) -> Unit,
        tagPage: Boolean = false,
        withAggregatedBackground: Boolean = false,
        commentsClickListener: (newsId: String) -> Unit,
        showItemImage: Boolean = true,
    ) = adapterDelegateViewBinding<NewsFeedItem, Any, ProfileHeaderBinding2>(
        {
            inflater, root -> ProfileHeaderBinding2.inflate(inflater, root, false)
        }
    ) {
        // Both listeners are set once when the holder is created but read item only when clicked,
        // so they report whichever item is bound at that moment.
        binding.header.root.setOnClickListener { commentsClickListener.invoke(item.id) }
        binding.root.setOnClickListener { openNewsListener.invoke(item.id, item.link) }
        bind {
            // True for main-section items that are not themselves the main news.
            val mainSection = item.mainSection && !item.mainNews
            val tagMainNews = item.mainSection && item.sportSelected
            // Chooses the emphasized title style from the page kind and the item flags
            val withLordName = if (withAggregatedBackground) {
                item.sportSelected && (item.mainNews || item.mainSection)
            } else if (tagPage) {
                item.mainSection
            } else {
                // Example on a default page: with mainSection and mainNews true and sportSelected
                // false, tagMainNews is false and the local mainSection is false, so the result
                // falls through to mainNews, which is true; with mainNews false it would be false.
                if (tagMainNews) {
                    true
                } else {
                    if (mainSection) {
                        false
                    } else {
                        item.mainNews
                    }
                }
            }
            val type = if (withAggregatedBackground) BackgroundMainType.FLAT else BackgroundMainType.ROUNDED
            binding.root.setBackgroundType(type)
            binding.root.layoutParams = (binding.root.layoutParams as? RecyclerView.LayoutParams)?.apply {
                // Flat rows sit flush at 0 dp, while rounded cards get an 8 dp gap above.
                topMargin = if (withAggregatedBackground) binding.getRootContext().dpToPx(0) else binding.getRootContext().dpToPx(8)
            }
            binding.nameView.text = item.title
            binding.nameView.setTextAppearance(
                if (withLordName)
                    style.NewsTitleHighlighted
                else
                    style.NewsTitle
            )
            binding.extraView.text = DateTimeUIUtils.formatShortRelativeDate(binding.getRootContext(), item.time)
            // The image view is hidden, and no load starts, when images are turned off or the URL
            // is empty.
            binding.avatarView.isVisible = showItemImage && item.image.isNotEmpty()
            if (showItemImage && item.image.isNotEmpty()) {
                binding.avatarView.loadImageUrl(item.image, drawable.news_image_placeholder)
            }
            // The sport name and the special label go into dateView and ratingView through the
            // shared title binder.
            CommonContentBindingFunctions.bindTitle(binding.dateView, item.sportName)
            CommonContentBindingFunctions.bindTitle(binding.ratingView, item.specialLabel)
            CommonContentBindingFunctions.bindCommentsCounter(
                binding.header, item.commentsCount
            )
        }
    }
}
