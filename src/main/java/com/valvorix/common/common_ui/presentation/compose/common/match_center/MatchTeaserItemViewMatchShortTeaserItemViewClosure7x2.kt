/*
 * Returns false for every MotionEvent it receives, reporting the event as unhandled.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import android.view.MotionEvent

internal object MatchTeaserItemViewMatchShortTeaserItemViewClosure7x2 : (MotionEvent) -> Boolean {
    override fun invoke(it: MotionEvent): Boolean {
        return false
    }
}
