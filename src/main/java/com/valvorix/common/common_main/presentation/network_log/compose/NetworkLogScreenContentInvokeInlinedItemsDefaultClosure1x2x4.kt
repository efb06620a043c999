/*
 * Composes one network log row for a lazy list index by looking up the item and passing it to
 * LineItem. Change flags for the scope and the index are gathered first so that an unchanged row
 * can be skipped. Trace events wrap the call while tracing is on.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogLineUiModel

class NetworkLogScreenContentInvokeInlinedItemsDefaultClosure1x2x4(
    private val items: List<NetworkLogLineUiModel>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags = changed
        // Records whether the item scope and index changed since the last composition.
        if ((changed and 0x0e) == 0) {
            flags = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // When the flags match the unchanged pattern and the composer allows skipping, the row's
        // previous content is kept and nothing is composed.
        if ((flags and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        // The index must be valid for items; LineItem receives flag bits derived from the gathered
        // flags.
        LineItem(items[index], composer, ((flags and 0x0e) shr 3) and 0x0e)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
