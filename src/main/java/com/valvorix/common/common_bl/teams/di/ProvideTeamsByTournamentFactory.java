/*
 * Wraps TeamsModule.provideSummary as a static call that builds a TeamAchievementsLoader from a
 * TeamsRepository.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsByTournamentFactory implements Factory<TeamAchievementsLoader> {

  /**
   * Throws NullPointerException if provideSummary returns null; otherwise returns its result
   * unchanged.
   */
  public static TeamAchievementsLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummary(repository));
  }
}
