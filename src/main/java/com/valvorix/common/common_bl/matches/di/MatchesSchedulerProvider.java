/*
 * Creates the CalendarMatchSaver for getMatchesScheduler by calling
 * MatchesModule.provideCalendarMatchSaver with the repository. checkNotNullFromProvides throws
 * NullPointerException on a null result.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesSchedulerProvider implements Factory<CalendarMatchSaver> {
  public static CalendarMatchSaver provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarMatchSaver(repository));
  }
}
