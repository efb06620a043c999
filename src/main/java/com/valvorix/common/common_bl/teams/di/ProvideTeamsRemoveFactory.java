/*
 * Static wrapper that turns a TeamsRepository into a TeamStatAttributeLoader through
 * TeamsModule.provideStats.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsRemoveFactory implements Factory<TeamStatAttributeLoader> {

  /**
   * A null result from provideStats throws NullPointerException, so the caller never receives
   * null.
   */
  public static TeamStatAttributeLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStats(repository));
  }
}
