package com.valvorix.common.common_ui.presentation.mapper.posts_feed

import com.valvorix.common.common_models.domain.MatchesSectionUIModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps the club feed's post filters to selectable buttons and back; labels come from string
 * resources through the resource manager.
 */
class PostsFeedFilterMapper(
    private val resourceManager: ResourceManager,
) {

    fun buildFilterButtons(
        availablePostFilters: List<PostsFeedFilter>,
        selectedFilter: PostsFeedFilter,
    ): MatchesSectionUIModel {
        val buttons = availablePostFilters.map { filter ->
            val label = getFilterLabel(filter)
            val category = filter.toButtonCategory()
            // A button is marked selected by enum equality, so exactly one is selected only when
            // selectedFilter occurs once in availablePostFilters; if it is absent, none is.
            ButtonModel(category, filter == selectedFilter, label)
        }
        // The id is a fixed string, so every filter row built here shares one item id.
        // (MatchesSectionUIModel as common_models declares it has no scrollable flag.)
        return MatchesSectionUIModel(
            tags = buttons,
            id = "club_feed_posts_filter_buttons_item_id",
        )
    }

    /**
     * POPULAR and EDITORIAL map back to themselves; every other category falls to NEW,
     * so a button built from EDITORIAL maps back to EDITORIAL.
     */
    fun toPostsFeedFilter(mode: ButtonCategory): PostsFeedFilter = when (mode) {
        ButtonCategory.POPULAR -> PostsFeedFilter.POPULAR
        ButtonCategory.EDITORIAL -> PostsFeedFilter.EDITORIAL
        else -> PostsFeedFilter.NEW
    }

    private fun getFilterLabel(filter: PostsFeedFilter): String = when (filter) {
        PostsFeedFilter.POPULAR -> resourceManager.getString(R.string.posts_feed_filter_popular)
        PostsFeedFilter.NEW -> resourceManager.getString(R.string.posts_feed_filter_new)
        PostsFeedFilter.EDITORIAL -> resourceManager.getString(R.string.posts_feed_filter_editorial)
    }

    /**
     * Exhaustive over PostsFeedFilter with no else branch, so a new filter value will not compile
     * until it is given a category here and a label above.
     */
    private fun PostsFeedFilter.toButtonCategory(): ButtonCategory = when (this) {
        PostsFeedFilter.POPULAR -> ButtonCategory.POPULAR
        PostsFeedFilter.NEW -> ButtonCategory.NEW
        PostsFeedFilter.EDITORIAL -> ButtonCategory.EDITORIAL
    }
}
