/*
 * Declares an empty abstract class with no members and no bindings.
 */
package com.valvorix.features.clubs.club_feed.di;

public abstract class ClubFeedModule2 {
}
