/*
 * Says what a group row lists: country, international club or national team tournaments.
 */
package com.valvorix.features.feature_tournaments.presentation.model

enum class TournamentGroupType {
    BY_COUNTRY,
    BY_CLUB_INTERNATIONAL,
    BY_NATIONAL_TEAM
}
