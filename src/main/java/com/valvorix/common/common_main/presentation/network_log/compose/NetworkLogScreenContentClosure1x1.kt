/*
 * Lets a modifier change run as composable code. The padding call is wrapped in a replaceable
 * group, and trace events bracket it only while tracing is active.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Adds 24dp of top padding to the given modifier.
internal object NetworkLogScreenContentClosure1x1 : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // This start must be paired with the endReplaceableGroup below on every path; there is no
        // early return between them.
        composer.startReplaceableGroup(-743527095)
        if (isTraceInProgress()) {
            traceEventStart(
                -743527095,
                changed,
                -1,
                "com.valvorix.common.common_main.presentation.network_log.compose.Content.<anonymous>.<anonymous> (NetworkLogScreen.kt:105)",
            )
        }
        val padded = modifier.padding(top = 24.dp)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened above before the padded modifier is returned.
        composer.endReplaceableGroup()
        return padded
    }
}
