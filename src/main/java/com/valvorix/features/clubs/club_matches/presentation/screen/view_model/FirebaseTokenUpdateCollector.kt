/*
 * Flow collector that asks the view model to reload favorites for each domain event, but only
 * while no loaded season contains any match. Other event types are ignored.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class FirebaseTokenUpdateCollector(
    private val intent: SimpleSyntax<ClubMatchesScreenState, Any>,
    private val viewModel: ClubMatchesViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: Event) {
        if (event is DomainEvent) {
            // Only react while no loaded season holds any matches
            val hasMatches = intent.state.loadedSeasons.any { it.matches.isNotEmpty() }
            if (!hasMatches) {
                viewModel.onFavoritesReloaded()
            }
        }
    }
}
