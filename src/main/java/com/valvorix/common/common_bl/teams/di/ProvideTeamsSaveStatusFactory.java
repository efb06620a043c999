/*
 * Builds a TeamSeasonLoader through TeamsModule.provideLineup. Unlike the other provide wrappers,
 * it needs a TeamInfoLoader as well as the repository.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamInfoLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsSaveStatusFactory implements Factory<TeamSeasonLoader> {

  /**
   * Passes both arguments on in order; a null result from provideLineup throws
   * NullPointerException.
   */
  public static TeamSeasonLoader provide(TeamsModule instance, TeamsRepository repository,
      TeamInfoLoader teamInfoLoader) {
    return Preconditions.checkNotNullFromProvides(instance.provideLineup(repository, teamInfoLoader));
  }
}
