/*
 * Holds two shared composable lambdas for lazy list items, and each one draws an 8.dp horizontal
 * gap through horizontalSpace. Because they are fields of one object, callers reuse the same
 * lambda instances instead of building new ones on every composition. Both follow the same path.
 * They first decide whether redrawing can be skipped. If it can't, they open a trace section while
 * tracing runs, emit the spacer and then close the trace.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace

internal object ComposableSingletonsTransfersByTournamentWidgetItemsKt {
    val lambda1: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -1861390815,
        false,
    ) { item: LazyItemScope, composer: Composer, changed: Int ->
        if (((changed and 0x51) != 16) || (!composer.skipping)) {
            // Trace events are recorded only while a trace is running, and the label names the
            // source location this item came from.
            if (isTraceInProgress()) {
                traceEventStart(-1861390815, changed, -1, "com.valvorix.common.common_ui.presentation.compose.common.transfer.ComposableSingletons\$TransfersByTournamentWidgetItemsKt.lambda-1.<anonymous> (TransfersByTournamentWidgetItems.kt:91)")
            }
            horizontalSpace(
                8.dp,
                null,
                composer,
                6,
                2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This branch runs when nothing needs redrawing, and skipping to the group end keeps
            // the spacer emitted earlier.
            composer.skipToGroupEnd()
        }
    }

    /**
     * This draws the same spacer as lambda1 under its own key, so each call site stays a separate
     * group in the composition.
     */
    val lambda2: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        1150287768,
        false,
    ) { item: LazyItemScope, composer: Composer, changed: Int ->
        if (((changed and 0x51) != 16) || (!composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(1150287768, changed, -1, "com.valvorix.common.common_ui.presentation.compose.common.transfer.ComposableSingletons\$TransfersByTournamentWidgetItemsKt.lambda-2.<anonymous> (TransfersByTournamentWidgetItems.kt:112)")
            }
            horizontalSpace(
                8.dp,
                null,
                composer,
                6,
                2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
