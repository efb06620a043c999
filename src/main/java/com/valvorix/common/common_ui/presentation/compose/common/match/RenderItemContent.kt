package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatHeaderItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem

class RenderItemContent(
    private val items: List<FeedItem>,
    private val onPlayerClick: (MatchPlayerStatId) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke (scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        scope.renderItem(index, composer, changed)
    }

    private fun LazyItemScope.renderItem (index: Int, composer: Composer, changed: Int) {
        // Merge the scope and index change state into the dirty bits
        var dirty = changed
        // Bits 1..3 hold the scope's change state; when they are zero (uncertain), compare the
        // scope now and store 4 (changed) or 2 (same).
        if ((changed and 0b1110) == 0) {
            dirty = (if (composer.changed(this)) 4 else 2) or changed
        }
        // Bits 4..6 hold the index's state; 32 means changed and 16 means same, mirroring the
        // scope bits shifted left by 4.
        if ((changed and 0b01110000) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 731 masks both parameter slots plus the force bit; 146 is 2 or 16 or 128, meaning both
        // unchanged, so a skipping composer can reuse the last output.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key -632812321 matches the one passed to composableLambdaInstance in
                // RenderLazyColumn, tying this trace to that lambda.
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // Index comes from the lazy list, which was sized from this same list, so it is in
            // range.
            val feedItem = this@RenderItemContent.items.get(index) as FeedItem
            if ((feedItem is MatchPlayerStatHeaderItemUIModel)) {
                // Each branch opens its own replaceable group with a distinct key, so switching an
                // item's type replaces the old subtree instead of reusing it.
                composer.startReplaceableGroup(631349957)
                val matchPlayerStatHeaderItemUIModel = feedItem as MatchPlayerStatHeaderItemUIModel
                MatchPlayerModalBottomSheetHeader(
                    matchPlayerStatHeaderItemUIModel,
                    this@RenderItemContent.onPlayerClick,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else if ((feedItem is MatchPlayerStatGroupItemUIModel)) {
                composer.startReplaceableGroup(631350214)
                MatchPlayerStatGroupItem(
                    null,
                    feedItem as MatchPlayerStatGroupItemUIModel,
                    composer,
                    0,
                    1
                )
                composer.endReplaceableGroup()
            } else if ((feedItem is MatchPlayerStatGroupHeaderUIModel)) {
                composer.startReplaceableGroup(631350362)
                MatchPlayerStatGroupHeader(
                    null,
                    feedItem as MatchPlayerStatGroupHeaderUIModel,
                    composer,
                    0,
                    1
                )
                composer.endReplaceableGroup()
            } else if ((feedItem is MatchPlayerStatsEmptyItem)) {
                composer.startReplaceableGroup(631350468)
                MatchPlayerStatsEmptyItemView(
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else if ((feedItem is OffsetItem)) {
                // height is wrapped as Dp directly, so it is read as density-independent pixels,
                // not raw pixels.
                composer.startReplaceableGroup(631350560)
                verticalSpace(
                    Dp((feedItem as OffsetItem).height),
                    null,
                    composer,
                    0,
                    2
                )
                composer.endReplaceableGroup()
            } else {
                // Unknown item types still open and close an empty group, keeping group structure
                // balanced for any item.
                composer.startReplaceableGroup(631350626)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
