/*
 * A click action that forwards only the captured model's matchId to onSubscribeClick, so that
 * callback receives a String.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel

internal class MatchTeaserItemViewMatchShortTeaserItemViewClosure7x1x3x1x1(
    private val onSubscribeClick: (String) -> Unit,
    private val model: MatchShortTeaserUIModel,
) : () -> Unit {
    override fun invoke() {
        onSubscribeClick(model.matchId)
    }
}
