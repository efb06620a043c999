/*
 * Static wrapper that builds a TeamRangeStatsLoader from a TeamsRepository through
 * TeamsModule.provideRange.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsUpdateFactory implements Factory<TeamRangeStatsLoader> {

  /**
   * If provideRange returns null, NullPointerException is thrown; otherwise the loader passes
   * straight through.
   */
  public static TeamRangeStatsLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRange(repository));
  }
}
