/*
 * Adds match teasers, with a spacer above them, to the start of the feed render list.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem

internal class MatchesState(
    private val matchTeaserUIMapper: MatchTeaserMapper,
) {
    fun appendMatchTeasers(state: MainFeedState): MainFeedState {
        // Without teaser data the same state is returned, so no spacer is added either.
        if (state.teaserMatchesRawData.isEmpty()) return state

        val renderItems = state.renderItems.toMutableList()
        renderItems.addAll(
            0,
            matchTeaserUIMapper.mapMatches(
                matches = state.teaserMatchesRawData,
                favoriteMatchesIds = state.favoriteMatchesIds,
            )
        )
        // This goes in after the teasers, also at index 0, so it sits above them: [A] becomes
        // [offset, teaser1, teaser2, A].
        renderItems.add(0, OffsetItem(id = "teaser_matches_top_offset_item_id", sizeDp = 16))
        return state.copy(renderItems = renderItems)
    }
}
