/*
 * Declares the fifteen loader getters the teams graph exposes. In DaggerTeamsComponent each call
 * makes a new module provide call on a newly assembled TeamsRepository.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader;
import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader;
import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader;
import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader;
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader;

public interface TeamsComponent {

    TeamAchievementsLoader getTeamsByTournament();

    TeamSquadLoader getTeamsCount();

    TeamRangeStatsLoader getTeamsUpdate();

    TeamStatAttributeLoader getTeamsRemove();

    /**
     * Served by ProvideTeamsStatisticsFactory, which calls TeamsModule.providePlayerStats.
     */
    TeamPlayersLoader getTeamsSaveStatus();

    TeamStatsLoader getTeamsCache();

    PlayerStatsFetcher getTeamsBasicInfo();

    TeamRequestLoader getTeamsSearch();

    PlayerStatsLoader getTeamsAdditional();

    /**
     * Served by ProvideTeamsDetailsFactory, which calls TeamsModule.provideInfo on a new
     * repository.
     */
    TeamRosterLoader getTeamsDetails();

    TeamHonorsLoader getTeamsRefresh();

    TeamTransfersLoader getTeamsLeaders();

    TeamMatchesLoader getTeamsMembers();

    /**
     * Served by ProvideTeamsSaveStatusFactory, so it also needs a TeamInfoLoader; one call
     * therefore assembles two repositories.
     */
    TeamSeasonLoader getTeamsStatistics();

    TeamFormLoader getTeamsFavorites();
}
