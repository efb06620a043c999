/*
 * Static provider that gets the calendar match DAO from the module for a given AppDatabase. If the
 * module returns null, it throws NullPointerException instead of passing the null on.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.CalendarMatchDao;
import com.valvorix.core.core_database.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalendarDaoFactory implements Factory<CalendarMatchDao> {
  public static CalendarMatchDao provideCalendarDao(CoreDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMatchesDao(appDatabase));
  }
}
