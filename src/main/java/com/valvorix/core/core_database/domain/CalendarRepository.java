package com.valvorix.core.core_database.domain;

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style methods: each takes a Continuation and returns its result or a suspension marker
 * as Object.
 */
public interface CalendarRepository {
    Object getAllCalendars(
            Continuation continuation
    );

    /**
     * Entries are addressed by event ID.
     */
    Object deleteCalendar(
            String eventID,
            Continuation continuation
    );


    Object saveCalendar(
            CalendarMatchData calendar,
            Continuation continuation
    );
}
