/*
 * Assembles the full list of feed items for the person statistics screen from its state. The order
 * is a 16dp top spacer, a top-rounded widget header, the filters item, the table items from
 * TagPersonStatisticsTableUIMapper, then a 16dp bottom spacer. The table mapper ends with its own
 * bottom-rounded footer or empty item, so the header and that closing item frame one card. The
 * filters mapper reads the whole state, while the table mapper gets only matchesStatsData.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsWidgetHeader
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonRenderItems
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

class TagPersonStatisticsStateUIMapper(
    private val tagPersonStatisticsFiltersUIMapper: PersonStatisticsFilterMapper,
    private val tagPersonStatisticsTableUIMapper: TagPersonStatisticsTableUIMapper,
    private val resourceManager: ResourceManager
) {

    fun map(state: PersonStatisticsScreenState): PersonRenderItems {
        return buildList {
            val filters = tagPersonStatisticsFiltersUIMapper.map(state = state)

            add(
                OffsetItem(
                    id = "person_stat_table_top_space_item_id",
                    sizeDp = 16
                )
            )
            add(
                PersonStatisticsWidgetHeader(
                    id = "person_stat_table_widget_header_item_id",
                    title = resourceManager.getString(R.string.m5),
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED
                )
            )
            add(filters)
            addAll(
                tagPersonStatisticsTableUIMapper.map(matchesStats = state.matchesStatsData)
            )
            add(
                OffsetItem(
                    id = "person_stat_table_bottom_space_item_id",
                    sizeDp = 16
                )
            )
        }.toRender()
    }

    /**
     * Items are collected as Any because the table mapper returns List<Any>. Only FeedItem
     * instances are kept, so any other item is dropped from the render list without error.
     */
    private fun List<Any>.toRender() = PersonRenderItems(data = this.filterIsInstance<FeedItem>())
}
