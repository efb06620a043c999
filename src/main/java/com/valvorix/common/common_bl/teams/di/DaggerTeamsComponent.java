/*
 * Builds the teams object graph by hand. A Builder collects a TeamsDependencies object and a
 * TeamsModule, then returns a TeamsComponentImpl. Each getter on that component first assembles a
 * TeamsRepository in createDomainParams, then passes it to one static provide method on a
 * ProvideTeams factory. Nothing is held between calls, so every getter call asks the module for a
 * new repository and a new loader.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader;
import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamInfoLoader;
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
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Preconditions;

public abstract class DaggerTeamsComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * No setter exists for this field, so it stays null until build fills it.
     */
    private TeamsModule teamsModule;

    private TeamsDependencies dependencies;

    private Builder() {
    }


    /**
     * Throws NullPointerException at once on null, so the failure is not put off until build;
     * returns this for chaining.
     */
    public Builder setDependencies(TeamsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public TeamsComponentBase build() {
      // Nothing else assigns teamsModule, so this branch always runs on the first build; a second
      // build from the same Builder reuses that module.
      if (teamsModule == null) {
        this.teamsModule = new TeamsModule();
      }
      // Throws IllegalStateException naming TeamsDependencies if setDependencies was never called,
      // so no component exists without its sources.
      Preconditions.checkBuilderRequirement(dependencies, TeamsDependencies.class);
      return new TeamsComponentImpl(teamsModule, dependencies);
    }
  }

  /**
   * Keeps only the module and the dependencies for its whole life; every loader and repository is
   * created anew on each getter call.
   */
  private static final class TeamsComponentImpl extends TeamsComponentBase {
    private final TeamsModule teamsModule;

    private final TeamsDependencies dependencies;

    private final TeamsComponentImpl teamsComponentImpl = this;

    private TeamsComponentImpl(TeamsModule teamsModuleParam,
        TeamsDependencies dependencies) {
      this.teamsModule = teamsModuleParam;
      this.dependencies = dependencies;
    }

    @Override
    public TeamAchievementsLoader getTeamsByTournament() {
      return ProvideTeamsByTournamentFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamSquadLoader getTeamsCount() {
      return ProvideTeamsCountFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamRangeStatsLoader getTeamsUpdate() {
      return ProvideTeamsUpdateFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamStatAttributeLoader getTeamsRemove() {
      return ProvideTeamsRemoveFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamPlayersLoader getTeamsSaveStatus() {
      return ProvideTeamsStatisticsFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamStatsLoader getTeamsCache() {
      return ProvideTeamsCacheFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public PlayerStatsFetcher getTeamsBasicInfo() {
      return ProvideTeamsBasicInfoFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamRequestLoader getTeamsSearch() {
      return ProvideTeamsSearchFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public PlayerStatsLoader getTeamsAdditional() {
      return ProvideTeamsAdditionalFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamRosterLoader getTeamsDetails() {
      return ProvideTeamsDetailsFactory.provide(teamsModule, createDomainParams());
    }

    /**
     * Carries no override marker; within this class its main job is to supply the TeamInfoLoader
     * that getTeamsStatistics passes on.
     */
    public TeamInfoLoader getTeamsOrder() {
      return ProvideTeamsOrderFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamHonorsLoader getTeamsRefresh() {
      return ProvideTeamsRefreshFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamTransfersLoader getTeamsLeaders() {
      return ProvideTeamsLeadersFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamMatchesLoader getTeamsMembers() {
      return ProvideTeamsMembersFactory.provide(teamsModule, createDomainParams());
    }

    @Override
    public TeamSeasonLoader getTeamsStatistics() {
      // One call here runs createDomainParams twice, once directly and once inside getTeamsOrder,
      // so the module is asked for two repositories.
      return ProvideTeamsSaveStatusFactory.provide(teamsModule, createDomainParams(), getTeamsOrder());
    }

    @Override
    public TeamFormLoader getTeamsFavorites() {
      return ProvideTeamsFavoritesFactory.provide(teamsModule, createDomainParams());
    }

    private TeamsRepository createDomainParams() {
      // Reads the five sources in the order of the arguments. If any getter returns null,
      // checkNotNullFromComponent throws NullPointerException before the module is reached.
      // Settings comes before resultHandler here to match the parameter order of
      // createDomainParams.
      return TeamsDomainParamsFactory.createDomainParams(teamsModule, Preconditions.checkNotNullFromComponent(dependencies.getTeamsNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getTeamsApi()), Preconditions.checkNotNullFromComponent(dependencies.getTeamsDatabase()), Preconditions.checkNotNullFromComponent(dependencies.getSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
    }
  }
}
