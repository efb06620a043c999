/*
 * A click action that passes the whole captured model to onFavoriteClick each time it is invoked.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel

internal class MatchTeaserItemViewMatchShortTeaserItemViewClosure7x1x1x1x1(
    private val onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    private val model: MatchShortTeaserUIModel,
) : () -> Unit {
    override fun invoke() {
        onFavoriteClick(model)
    }
}
