/*
 * Forwards an unread discussions count to the view model's event mediator as a domain event whose
 * payload only says whether any discussions are unread.
 */
package com.example.feature_search.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent

internal class SearchViewModelLoadUnreadDiscussionsCountClosure1x1(
    private val viewModel: SearchViewModel,
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(count: Int) {
        // A count of 0 or less gives false, and a count of 3 gives true.
        viewModel.eventMediator.emit(
            DomainEvent(
                type = "unread_discussions",
                payload = count > 0,
            ),
        )
    }
}
