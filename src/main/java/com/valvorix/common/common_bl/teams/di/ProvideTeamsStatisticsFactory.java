/*
 * Static wrapper that builds a TeamPlayersLoader from a TeamsRepository through
 * TeamsModule.providePlayerStats.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsStatisticsFactory implements Factory<TeamPlayersLoader> {

  /**
   * A null from providePlayerStats raises NullPointerException rather than being returned.
   */
  public static TeamPlayersLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerStats(repository));
  }
}
