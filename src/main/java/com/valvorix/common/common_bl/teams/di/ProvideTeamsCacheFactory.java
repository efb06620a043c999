/*
 * Static wrapper that turns a TeamsRepository into a TeamStatsLoader through
 * TeamsModule.provideTeamMatches.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsCacheFactory implements Factory<TeamStatsLoader> {

  /**
   * A null result from provideTeamMatches throws NullPointerException rather than reaching the
   * caller.
   */
  public static TeamStatsLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamMatches(repository));
  }
}
