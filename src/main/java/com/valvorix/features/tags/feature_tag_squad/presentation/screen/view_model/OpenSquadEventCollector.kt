/*
 * Flow collector that handles every emitted event the same way and ignores its content. It first
 * marks the squad as open in the screen state, then starts a data load for the statistics button.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OpenSquadEventCollector(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val viewModel: SquadViewModel
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Reducing first means the open-squad state is already in place when loadData is called.
        intent.reduce(OpenSquadReducer(viewModel))
        viewModel.loadData(SquadButtonType.STATISTICS)
    }
}
