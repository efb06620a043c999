package com.valvorix.core.core_database.data.dao;

import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style access to the calendar_match table, keyed by match id.
 */
public interface CalendarMatchDao {

   /**
    * Resolves to a Boolean telling whether a row with this match id exists.
    */
   Object hasCalendarMatch(String matchId, Continuation $completion);

   Object getAllCalendarMatches(Continuation $completion);

   /**
    * Replaces any existing row with the same match id.
    */
   Object insertCalendarMatch(CalendarMatchDbModel calendarMatch, Continuation $completion);
}
