/*
 * Empty abstract class: it declares no members and cannot be instantiated.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper;

public abstract class CalendarDayMapper {
}
