/*
 * Delayed follow-up step that waits a fixed pause and then reapplies content to the screen state
 * through the view model's state reducer, using the captured intent.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("MagicNumber")
internal class TableViewModelOnDuelExpandToggleClosure1x2(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 300 ms before reducing; delay suspends and does not block, and cancelling the
        // coroutine during the wait skips the update.
        delay(300)
        intent.reduce {
            viewModel.stateReducer.applyContent(state)
        }
    }
}
