/*
 * Shared constraint block that only pins an element's start to its parent's start.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.constraintlayout.compose.ConstrainScope

internal val HeaderStartConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
}
