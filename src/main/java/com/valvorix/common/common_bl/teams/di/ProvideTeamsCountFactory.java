/*
 * Static wrapper that turns a TeamsRepository into a TeamSquadLoader through
 * TeamsModule.provideTournaments.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsCountFactory implements Factory<TeamSquadLoader> {

  /**
   * Throws NullPointerException when provideTournaments returns null; any other result passes
   * through as is.
   */
  public static TeamSquadLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournaments(repository));
  }
}
