/*
 * Declares accessors for the device calendar, calendar and favorite repositories. Each takes no
 * arguments and returns its repository type.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.domain.CalendarRepository;
import com.valvorix.core.core_database.domain.DeviceCalendarRepository;
import com.valvorix.core.core_database.domain.FavoriteRepository;

public interface CoreDatabaseProvider {
    DeviceCalendarRepository deviceCalendarRepository();

    CalendarRepository calendarRepository();

    FavoriteRepository favoriteRepository();
}
