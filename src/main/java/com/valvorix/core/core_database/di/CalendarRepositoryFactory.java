/*
 * Static provider that passes a calendar DAO and a mapper to the module's
 * provideCalendarMatchesLocalDataSource and returns the result as a CalendarRepository. The caller
 * supplies both collaborators, and a null result throws NullPointerException.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.CalendarMatchDao;
import com.valvorix.core.core_database.data.mapper.CalendarMapper;
import com.valvorix.core.core_database.domain.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalendarRepositoryFactory implements Factory<CalendarRepository> {
  public static CalendarRepository provideCalendarRepository(CoreDatabaseModule instance,
      CalendarMatchDao calendarDao, CalendarMapper calendarMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMatchesLocalDataSource(calendarDao, calendarMapper));
  }
}
