/*
 * Builds the render list for the broadcast screen from MatchBroadcastScreenState. Text messages
 * are mapped by BroadcastUIMapper and key events by MatchBroadcastEventsUIMapper, and the sort
 * type sets their order. Non-empty content gets a top offset and a header with the sort selector
 * and type switcher. After that comes either the message list or the event list, as the switcher
 * type chooses, with banner ads inserted when the state has an ads model. When there is nothing to
 * show, an empty BroadcastRenderItems is returned at either of two checks.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSortType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastRenderItems
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState

class MatchBroadcastUIMapper(
    private val resourceManager: ResourceManager,
    private val messageUIMapper: BroadcastUIMapper,
    private val eventsUIMapper: MatchBroadcastEventsUIMapper
) {

    /**
     * Copies each item and adds a banner after every index that isBannerPosition accepts; the
     * index in the id keeps banner ids distinct within one list. A banner after the last item is
     * BOTTOM_ROUNDED and the rest FLAT. With 15 items, banners follow indices 4 and 14, and the
     * second is rounded. Lists of five or fewer items get none.
     */
    private fun addBannerAds(list: List<FeedItem>, adsBanner: AdsBannerModel): List<FeedItem> {
        return buildList {
            list.forEachIndexed { i, item ->
                add(item)

                if (i.isBannerPosition()) {
                    add(MatchBannerAdUIModel(
                        id = "${BROADCAST_BANNER_AD}_${i}_item_id",
                        adUnitId = adsBanner.adUnitId,
                        backgroundMainType = if (i == list.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
                    ))
                }
            }
        }
    }

    // A banner follows the item at index 4 and then every 10th item after it
    private fun Int.isBannerPosition(): Boolean {
        val start = 4
        val step = 10

        // 4, 14 and 24 pass; 3 fails because it is below start, and 9 fails because (9 - 4) % 10
        // is 5.
        return this >= start && (this == start || (this - start) % step == 0)
    }

    /**
     * Missing data or matchEventsData gives an empty list rather than null.
     */
    private fun getEvents(state: MatchBroadcastScreenState): List<FeedItem> {
        val events = state.data
            ?.matchEventsData
            ?.run {
                eventsUIMapper.mapEvents(data = this)
            }
            ?: listOf()

        return events
    }

    fun toState(state: MatchBroadcastScreenState): BroadcastRenderItems {
        // Stops early only when there are no broadcast entries and no events data at all; either
        // one alone lets mapping go on.
        val isBroadcastsEmpty = state.data?.broadcast.isNullOrEmpty()
        val isEventsNull = state.data?.matchEventsData == null
        val shouldHideContent = isBroadcastsEmpty && isEventsNull
        if (shouldHideContent) return BroadcastRenderItems()

        val items = mutableListOf<FeedItem>()

        // broadcast's values are lists that are flattened in the map's iteration order. The result
        // is reversed for NEW and kept for OLD, while events below are reversed for OLD instead.
        var messages: List<FeedItem> = state.data
            ?.broadcast
            ?.values
            ?.flatten()
            ?.run {
                val processedItems = if (state.broadcastSortType == BroadcastSortType.OLD) this else reversed()
                messageUIMapper.mapMessages(messages = processedItems)
            }
            .orEmpty()

        var events = getEvents(state = state)
            .run {
                if (state.broadcastSortType == BroadcastSortType.OLD) reversed() else this
            }

        // Checked again after mapping, because events data can be present yet map to no items.
        val isContentEmpty = messages.isEmpty() && events.isEmpty()
        if (isContentEmpty) return BroadcastRenderItems()

        items.add(OffsetItem(id = ID, sizeDp = 16))

        items.add(
            MatchBroadcastMessagesHeaderUIModel(
                id = HEADER_ID,
                selectedType = state.broadcastSwitcherType,
                sortSelectorModel = SelectorUIModel(
                    id = SELECTOR_ID,
                    title = when (state.broadcastSortType) {
                        BroadcastSortType.OLD -> resourceManager.getString(R.string.o6)
                        BroadcastSortType.NEW -> resourceManager.getString(R.string.V5)
                    },
                    items = listOf(
                        SelectorItemUIModel(title = resourceManager.getString(R.string.V5), payload = BroadcastSortType.NEW),
                        SelectorItemUIModel(title = resourceManager.getString(R.string.o6), payload = BroadcastSortType.OLD)
                    )
                ),
                showTypeSwitcher = messages.isNotEmpty() && events.isNotEmpty()
            )
        )

        // With KEY, messages is reassigned to the events list, so the rest of the method treats
        // whichever list the switcher chose the same way.
        messages = when (state.broadcastSwitcherType) {
            BroadcastSwitcherType.ALL -> messages
            BroadcastSwitcherType.KEY -> events
        }

        val adsBanner = state.adsBannerModel
        // Banner positions count from the first displayed item, not from the offset or header
        // already in items.
        if (adsBanner != null) {
            items.addAll(addBannerAds(messages, adsBanner))
        } else {
            items.addAll(messages)
        }

        return BroadcastRenderItems(items)
    }

    private companion object {
        /**
         * Fixed ids keep the offset, header and selector matched to the same items from one render
         * to the next.
         */
        const val ID = "match_broadcast_top_space_item_id"
        const val HEADER_ID = "match_broadcast_messages_header_item_id"
        const val SELECTOR_ID = "match_broadcast_messages_selector_item_id"
        const val BROADCAST_BANNER_AD = "match_broadcast_messages_banner_ad"
    }
}
