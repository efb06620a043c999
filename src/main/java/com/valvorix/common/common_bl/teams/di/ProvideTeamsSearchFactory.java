/*
 * Static wrapper that builds a TeamRequestLoader from a TeamsRepository through
 * TeamsModule.provideSeasons.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsSearchFactory implements Factory<TeamRequestLoader> {

  /**
   * Throws NullPointerException when provideSeasons returns null; any other result is returned
   * unchanged.
   */
  public static TeamRequestLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeasons(repository));
  }
}
