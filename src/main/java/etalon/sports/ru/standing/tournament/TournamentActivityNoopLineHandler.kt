/*
 * A standing-line callback that does nothing with any line it receives.
 */
package etalon.sports.ru.standing.tournament

import etalon.sports.ru.standing.model.TeamStandingLineModel

internal object TournamentActivityNoopLineHandler : Function1<TeamStandingLineModel, Unit> {
    override fun invoke(it: TeamStandingLineModel) { }
}
