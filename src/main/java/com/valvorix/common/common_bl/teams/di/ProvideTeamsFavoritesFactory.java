/*
 * Static wrapper that builds a TeamFormLoader from a TeamsRepository through
 * TeamsModule.provideSquad.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamFormLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsFavoritesFactory implements Factory<TeamFormLoader> {

  /**
   * A null from provideSquad raises NullPointerException; a non-null result is returned unchanged.
   */
  public static TeamFormLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSquad(repository));
  }
}
