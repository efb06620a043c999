/*
 * Empty abstract class, no members, and not instantiable on its own.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper;

public abstract class CalendarMonthMapper {
}
