/*
 * Predicate that accepts only team standing lines, rejecting null and other items.
 */
package etalon.sports.ru.standing.tournament

import etalon.sports.ru.standing.model.TeamStandingLineModel

object TournamentActivityStandingLineFilter : Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean =
        item is TeamStandingLineModel
}
