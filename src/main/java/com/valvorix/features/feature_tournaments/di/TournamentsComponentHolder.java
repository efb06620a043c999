/*
 * Declares an empty abstract class that holds no state or methods.
 */
package com.valvorix.features.feature_tournaments.di;

public abstract class TournamentsComponentHolder {
}
