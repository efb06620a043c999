/*
 * Stateless singleton constraint block that pins an element to the parent's top-end corner.
 * Because it holds nothing, one object serves every use.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.ConstrainScope

internal object MatchItemViewMatchItemViewClosure2x2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
