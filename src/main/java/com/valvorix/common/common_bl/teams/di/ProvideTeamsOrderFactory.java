/*
 * Static wrapper that builds a TeamInfoLoader from a TeamsRepository through
 * TeamsModule.provideHomeTournamentAndSeason.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamInfoLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsOrderFactory implements Factory<TeamInfoLoader> {

  /**
   * Its result also feeds ProvideTeamsSaveStatusFactory; a null from the module throws
   * NullPointerException first.
   */
  public static TeamInfoLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeTournamentAndSeason(repository));
  }
}
