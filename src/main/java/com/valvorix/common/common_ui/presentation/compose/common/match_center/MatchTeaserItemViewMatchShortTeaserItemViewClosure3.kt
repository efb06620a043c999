/*
 * Ignores the given String and performs no action.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

internal object MatchTeaserItemViewMatchShortTeaserItemViewClosure3 : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
