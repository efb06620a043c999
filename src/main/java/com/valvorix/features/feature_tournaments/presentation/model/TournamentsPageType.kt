/*
 * Lists the kinds of tournaments page; FOOTBALL is the only one.
 */
package com.valvorix.features.feature_tournaments.presentation.model

enum class TournamentsPageType {
    FOOTBALL
}
