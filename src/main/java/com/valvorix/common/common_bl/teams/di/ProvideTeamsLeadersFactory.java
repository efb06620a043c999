/*
 * Static wrapper that builds a TeamTransfersLoader from a TeamsRepository through
 * TeamsModule.provideNews.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamsLeadersFactory implements Factory<TeamTransfersLoader> {

  /**
   * Throws NullPointerException when provideNews returns null, instead of passing null on to the
   * caller.
   */
  public static TeamTransfersLoader provide(TeamsModule instance, TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNews(repository));
  }
}
