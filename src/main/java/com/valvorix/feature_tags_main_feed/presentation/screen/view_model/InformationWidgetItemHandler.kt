/*
 * Intent body for a tapped team information item: a squad item or a calendar item each emit their
 * own named event through the view model's event mediator.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_ui.presentation.ui_model.tag.TeamInformationItemType
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class InformationWidgetItemHandler(
    private val payload: Any?,
    private val viewModel: MainFeedViewModel,
) : suspend (SimpleSyntax<MainFeedState, Any>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<MainFeedState, Any>) {
        // The safe cast turns a null or foreign payload into null, which lands in the empty branch
        // and emits nothing.
        when (payload as? TeamInformationItemType) {
            TeamInformationItemType.SQUAD -> viewModel.eventMediator().emit(NamedEvent("open_squad"))
            TeamInformationItemType.CALENDAR -> viewModel.eventMediator().emit(NamedEvent("open_calendar"))
            else -> {}
        }
    }
}
