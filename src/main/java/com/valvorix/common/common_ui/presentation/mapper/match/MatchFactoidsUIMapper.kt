/*
 * Builds the flat list of rows for the match factoids block: a top spacer, a title with rounded
 * top corners, then one row per factoid. When showAll is false only the first REDUCED_LIST_SIZE
 * factoids are kept. The last kept row gets rounded bottom corners and no separator, so the block
 * renders as a single card.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.MatchFactoidModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFactoidUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchFactoidsUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun createFactoidItems(list: List<MatchFactoidModel>?, showAll: Boolean = false): List<Any> {
        // A null or empty list yields no rows at all, not even the spacer and title.
        if (list.isNullOrEmpty()) return listOf()
        return mutableListOf<Any>().apply {
            // Only the first few factoids are shown unless the full list is requested
            val factoids = if (showAll) list else list.take(REDUCED_LIST_SIZE)
            add(OffsetItem(id = "match_factoids_block_top_space_item_id", sizeDp = OFFSET_SIZE))
            add(
                MatchWidgetTitle(
                    title = resourceManager.getString(R.string.f4),
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED,
                ),
            )
            // Shape and separator depend on the trimmed list. For example, with 6 factoids and
            // showAll false, indices 0 to 2 are FLAT with a separator, and index 3 is
            // BOTTOM_ROUNDED without one.
            factoids.forEachIndexed { index, factoid ->
                add(
                    MatchFactoidUIModel(
                        id = "match_factoid_${index}_item_id",
                        text = factoid.text,
                        firstLogo = factoid.firstLogo.orEmpty(),
                        secondLogo = factoid.secondLogo.orEmpty(),
                        backgroundMainType = if (index == factoids.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                        showSeparator = index != factoids.lastIndex,
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Maximum number of factoids shown when the full list is not requested.
         */
        private const val REDUCED_LIST_SIZE = 4
        private const val OFFSET_SIZE = 16
    }
}
