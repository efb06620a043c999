/*
 * Static wrapper that builds a TeamMatchesLoader from a TeamsRepository through
 * TeamsModule.providePopularLineup.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsMembersFactory implements Factory<TeamMatchesLoader> {

  /**
   * A null result from providePopularLineup throws NullPointerException; otherwise the loader is
   * returned unchanged.
   */
  public static TeamMatchesLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePopularLineup(repository));
  }
}
