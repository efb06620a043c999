/*
 * Wraps TeamsModule.providePlayerStatDetails so that a TeamsRepository yields a PlayerStatsFetcher
 * through one static call.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsBasicInfoFactory implements Factory<PlayerStatsFetcher> {

  /**
   * A null result from the module raises NullPointerException instead of being returned.
   */
  public static PlayerStatsFetcher provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerStatDetails(repository));
  }
}
