/*
 * Click callback that calls onFavoriteClick with the model captured at construction, so every call
 * passes that same model.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

internal class MatchItemViewMatchItemViewClosure2x1x1(
    private val onFavoriteClick: (MatchTeaserUIModel) -> Unit,
    private val model: MatchTeaserUIModel,
) : (() -> Unit) {
    override fun invoke() {
        onFavoriteClick(model)
    }
}
