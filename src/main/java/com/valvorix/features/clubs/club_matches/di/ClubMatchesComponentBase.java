/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.valvorix.features.clubs.club_matches.di;

public abstract class ClubMatchesComponentBase {
}
