/*
 * Abstract class with no members; it cannot be instantiated and adds nothing on its own.
 */
package com.valvorix.features.clubs.club_matches.di;

public abstract class ClubMatchesModule2 {
}
