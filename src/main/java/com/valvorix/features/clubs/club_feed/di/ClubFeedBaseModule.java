/*
 * Empty abstract class with no members; it cannot be instantiated itself.
 */
package com.valvorix.features.clubs.club_feed.di;

public abstract class ClubFeedBaseModule {
}
