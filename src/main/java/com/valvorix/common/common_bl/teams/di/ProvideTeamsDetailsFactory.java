/*
 * Static wrapper that builds a TeamRosterLoader from a TeamsRepository through
 * TeamsModule.provideInfo.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsDetailsFactory implements Factory<TeamRosterLoader> {

  /**
   * If provideInfo returns null, NullPointerException is thrown, so the component never hands out
   * null.
   */
  public static TeamRosterLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfo(repository));
  }
}
