/*
 * A no-argument callback that does nothing when invoked.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

internal object MatchTeaserItemViewMatchShortTeaserItemViewClosure : () -> Unit {
    override fun invoke() {

    }
}
