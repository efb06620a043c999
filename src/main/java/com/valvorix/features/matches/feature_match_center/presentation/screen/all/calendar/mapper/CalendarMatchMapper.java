/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper;

public abstract class CalendarMatchMapper {
}
