/*
 * Empty abstract class with no fields or methods declared.
 */
package com.valvorix.features.clubs.club_app_team.di;

public abstract class ClubAppTeamComponentHolder2 {
}
