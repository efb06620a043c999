package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent

/**
 * Turns an unread-discussions count into a yes/no event, so listeners learn only whether any
 * unread item exists.
 */
internal class ClubMatchesViewModelLoadUnreadDiscussionsCountClosure1x1(
    private val viewModel: ClubMatchesViewModel,
) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        // Zero and negative counts both emit false; any positive count emits true.
        viewModel.eventMediator.emit(
            DomainEvent(
                key = "unread_discussions",
                value = count > 0,
            ),
        )
    }
}
