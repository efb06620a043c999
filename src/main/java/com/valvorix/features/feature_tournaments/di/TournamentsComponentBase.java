/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.valvorix.features.feature_tournaments.di;

public abstract class TournamentsComponentBase {
}
