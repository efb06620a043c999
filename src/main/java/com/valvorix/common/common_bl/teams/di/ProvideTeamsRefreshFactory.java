/*
 * Static wrapper that builds a TeamHonorsLoader from a TeamsRepository through
 * TeamsModule.provideCalendar.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsRefreshFactory implements Factory<TeamHonorsLoader> {

  /**
   * Throws NullPointerException if provideCalendar returns null; a non-null result is returned
   * directly.
   */
  public static TeamHonorsLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendar(repository));
  }
}
