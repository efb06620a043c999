/*
 * Wraps TeamsModule.providePlayerAttributeStats as a static call that turns a TeamsRepository into
 * a PlayerStatsLoader.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsAdditionalFactory implements Factory<PlayerStatsLoader> {

  /**
   * If the module method returns null, NullPointerException is thrown, so callers never see a null
   * loader.
   */
  public static PlayerStatsLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerAttributeStats(repository));
  }
}
