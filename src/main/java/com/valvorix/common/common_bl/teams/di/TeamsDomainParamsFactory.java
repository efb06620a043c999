/*
 * Wraps TeamsModule.provideTeamsRepository as a static call. The call turns the five host sources
 * into the TeamsRepository on which every teams loader is built.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.RangeSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.StatisticsSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TeamsDomainParamsFactory implements Factory<TeamsRepository> {

  /**
   * Forwards all five arguments unchanged and in the same order; this method does not check them
   * for null.
   */
  public static TeamsRepository createDomainParams(TeamsModule instance,
      SeasonNetworkSource teamsNetworkSource, StatisticsSource teamsApi, RangeSource teamsDatabase,
      SettingsLocalSource settings, ResultHandler resultHandler) {
    // A null repository from the module raises NullPointerException, so no loader is ever built on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamsRepository(teamsNetworkSource, teamsApi, teamsDatabase, settings, resultHandler));
  }
}
