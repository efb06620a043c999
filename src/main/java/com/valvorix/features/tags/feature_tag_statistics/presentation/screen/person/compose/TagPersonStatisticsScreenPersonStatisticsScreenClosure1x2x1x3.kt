/*
 * Renders one row of a lazy list by matching the entry at the given index in renderItems.data on
 * its runtime type and handing it to the composable for that type. Filter clicks and match clicks
 * go out through the constructor callbacks. One ScrollState instance is passed to the table
 * header, summary and item rows, so all three read and drive the same scroll position.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.EmptyStateView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyStyle
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsSelectorModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsWidgetHeader
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatEmptyUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatFooterUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatHeaderUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatSummaryUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonRenderItems

/**
 * The constructor captures the list data and the callbacks once, but invoke reads renderItems.data
 * each time it runs, so the index must be within that list's current bounds.
 */
internal class TagPersonStatisticsScreenPersonStatisticsScreenClosure1x2x1x3(
    private val renderItems: PersonRenderItems,
    private val onFilterItemSelect: (PersonStatisticsFilterItem) -> Unit,
    private val tableSyncScrollState: ScrollState,
    private val onMatchClick: (String, String) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        // Any entry whose type has no branch here reaches else and throws
        // UnsupportedOperationException naming its class, so a new model type placed into
        // renderItems needs its own branch before it can be shown.
        when (val item = renderItems.data[index]) {
            is OffsetItem -> VerticalSpace(height = Dp(item.height))
            is PersonStatisticsWidgetHeader -> PersonStatisticsWidgetHeaderView(model = item)
            is PersonStatisticsSelectorModel -> PersonStatisticsFiltersPanel(
                model = item,
                onFilterClick = onFilterItemSelect,
            )
            is TablePersonStatHeaderUIModel -> PersonMatchesStatHeaderView(item, tableSyncScrollState)

            is TablePersonStatSummaryUIModel -> PersonMatchesStatSummaryView(item, tableSyncScrollState)

            is TablePersonStatItemUIModel -> PersonMatchStatItemView(item = item, tableScroll = tableSyncScrollState, onItemClick = onMatchClick)

            is TablePersonStatFooterUIModel -> PersonMatchesStatFooterView(item)

            is TablePersonStatEmptyUIModel -> {
                // The empty-table placeholder takes its modifier from the item's style, with a
                // fixed icon and message from the shared resource modules.
                EmptyStateView(
                    modifier = Modifier.applyStyle(item.style),
                    icon = R.drawable.ic_empty_state,
                    message = StringsR.string.empty_state_message
                )
            }
            else -> throw UnsupportedOperationException("Unknown item type ${item::class} in TagPersonStatisticsScreen LazyList")
        }
    }
}
