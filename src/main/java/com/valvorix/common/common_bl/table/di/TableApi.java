/*
 * Lists the two table repositories that the table component exposes to callers.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository;

public interface TableApi {
    TeamTableRepository provideTeamTable();

    TournamentTableRepository provideTournamentTable();
}
