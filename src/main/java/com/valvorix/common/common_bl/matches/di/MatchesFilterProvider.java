/*
 * Supplies the MatchLineupLoader for getMatchesFilter through
 * MatchesModule.provideMatchCalendarSaver, passing the repository unchanged.
 * checkNotNullFromProvides throws NullPointerException on a null module result.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesFilterProvider implements Factory<MatchLineupLoader> {
  public static MatchLineupLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchCalendarSaver(repository));
  }
}
