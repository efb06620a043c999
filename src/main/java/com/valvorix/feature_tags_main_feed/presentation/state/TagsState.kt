/*
 * Places the team information tag widget into the feed render list at a fixed slot, and skips it
 * when no team data is held.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_ui.presentation.mapper.tag.TagUIMapper

internal class TagsState(
    private val tagTeamInformationUIMapper: TagUIMapper,
) {
    fun appendTagTeamInformation(state: MainFeedState): MainFeedState {
        if (state.teamInformationRawData == null) return state

        val renderItems = state.renderItems.toMutableList()
        val tag = tagTeamInformationUIMapper.mapToTagInformation(state.teamInformationRawData)
        if (tag != null) {
            // Insert at the widget position, or append when the list is shorter
            renderItems.add(
                if (TAG_WIDGET_POSITION >= renderItems.size) renderItems.lastIndex + 1 else TAG_WIDGET_POSITION,
                tag
            )
        }
        return state.copy(renderItems = renderItems)
    }

    private companion object {
        /**
         * With 30 items the tag lands at index 25, as the twenty-sixth item. With 10 items it goes
         * to index 10, the end.
         */
        const val TAG_WIDGET_POSITION = 25
    }
}
