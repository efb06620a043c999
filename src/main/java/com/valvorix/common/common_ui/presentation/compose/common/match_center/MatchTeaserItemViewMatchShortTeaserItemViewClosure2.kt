/*
 * Ignores the given MatchShortTeaserUIModel and does nothing, so any action wired to it has no
 * effect.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel

internal object MatchTeaserItemViewMatchShortTeaserItemViewClosure2 : (MatchShortTeaserUIModel) -> Unit {
    override fun invoke(it: MatchShortTeaserUIModel) {

    }
}
