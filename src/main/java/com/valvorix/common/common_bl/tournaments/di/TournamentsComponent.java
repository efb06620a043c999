/*
 * Declares four getters: one each for the details, seasons, list and teams loaders. The component
 * made by the builder overrides matching getters, and each of those creates a new loader on every
 * call.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader;

public interface TournamentsComponent {
    TournamentDetailsLoader getTournamentDetailsLoader();

    TournamentSeasonsLoader getTournamentSeasonsLoader();

    TournamentsLoader getTournamentsLoader();

    TournamentTeamsLoader getTournamentTeamsLoader();
}
