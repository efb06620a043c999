/*
 * Turns broadcast messages grouped by status into one widget model. It merges all groups into one
 * list, reverses it for live matches, keeps ten entries and maps them with the shared broadcast UI
 * mapper.
 */
package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastUIMapper
import com.valvorix.features.match.feature_match_home.presentation.ui_models.BroadcastWidgetUiModel

class BroadcastWidgetUIMapper(
    private val broadcastMessageUIMapper: BroadcastUIMapper
) {
    /**
     * Returns null, so no widget is built, when the map is null or every list in it is empty. A
     * null matchState is handled like any non-live state.
     */
    fun map(broadcastMap: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?, matchState: MatchState?): BroadcastWidgetUiModel? {
        // Live matches show the newest messages first
        val matchBroadcastList: List<MatchBroadcastMessageModel> = broadcastMap?.values?.flatten()?.run {
            if (matchState == MatchState.MATCH_LIVE) reversed() else this
        }?.takeIf { it.isNotEmpty() } ?: return null
        return BroadcastWidgetUiModel(
            id = WIDGET_ITEM_ID,
            messages = broadcastMessageUIMapper.mapMessages(
                messages = matchBroadcastList.take(10),
            )
        )
    }

    companion object {
        private const val WIDGET_ITEM_ID: String = "match_broadcast_widget_item_id"
    }
}
