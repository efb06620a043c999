/*
 * Draws one row of the broadcast lazy list by choosing a composable from the runtime type of the
 * render item at the given index. Message and event rows read the animated alpha, so a fade on
 * that animatable dims them, while offsets, the messages header and ads stay fully opaque. The
 * last item in the list gets a bottom-rounded background and the others a flat one.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBroadcastMessageView
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMessageUIModel
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastRenderItems

/**
 * alpha is only read here; the sort and switcher callbacks are not called here but handed on to
 * the messages header.
 */
internal class MatchBroadcastScreenScreenDataClosure1x2x4(private val renderItems: BroadcastRenderItems, private val alpha: Animatable<Float, AnimationVector1D>, private val onSortItemSelected: Function1<Any?, Unit>, private val onBroadcastSwitcherTypeSelect: Function1<BroadcastSwitcherType, Unit>) {
    @Composable
    operator fun invoke(
        items: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items; the type checks run in order and the first match
        // decides the row.
        val item = renderItems.items[index]
        if (item is OffsetItem) {
            verticalSpace(item.sizeDp.dp)
        } else if (item is MatchBroadcastMessageUIModel) {
            // Only the final item is BOTTOM_ROUNDED: with 5 items, index 4 is rounded and indexes
            // 0 to 3 are FLAT. Reading alpha.value during composition makes this row recompose on
            // each animation frame.
            MatchBroadcastMessageView(Modifier.alpha(alpha.value).mainBackground(if (index == renderItems.items.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT).padding(bottom = 8.dp).fillMaxWidth().wrapContentHeight(), item)
        } else if (item is MatchBroadcastMatchEventUIModel) {
            // Uses the same last-item background rule as message rows, plus 8 dp of horizontal
            // padding.
            MatchBroadcastMatchEventView(Modifier.alpha(alpha.value).mainBackground(if (index == renderItems.items.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT).padding(start = 8.dp, end = 8.dp, bottom = 8.dp).fillMaxWidth().wrapContentHeight(), item)
        } else if (item is MatchBroadcastMessagesHeaderUIModel) {
            // The header gets the callbacks as given and no alpha modifier, so it stays visible
            // while the rows fade.
            MatchBroadcastMessagesHeaderView(model = item, onSortItemSelected = onSortItemSelected, onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelect)
        } else if (item is MatchBannerAdUIModel) {
            MatchBannerAdView(model = item, screenKey = "Match Broadcast")
        } else {
            // Any other item type crashes composition instead of drawing nothing, so each new
            // render item kind needs its own branch above.
            throw UnsupportedOperationException("Unknown item type ${item::class} in MatchBroadcastScreen LazyList")
        }
    }
}
