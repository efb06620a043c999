/*
 * Builds a new empty-state model from the shared empty-state layout on every call.
 */
package etalon.sports.ru.standing.tournament

import emptystate.EmptyStateModel
import standings.Layouts

internal object TournamentActivityEmptyStateProvider : () -> EmptyStateModel {
    override fun invoke(): EmptyStateModel = EmptyStateModel(Layouts.emptyState)
}
