/*
 * Static provider that returns the module's calendar match mapper. It needs no input besides the
 * module and rejects a null result with NullPointerException.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.mapper.CalendarMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalendarMapperFactory implements Factory<CalendarMapper> {
  public static CalendarMapper provideCalendarMapper(CoreDatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMatchMapper());
  }
}
