package com.valvorix.features.clubs.club_matches.presentation.models

/**
 * The single row of a list that has nothing to show.
 */
object EmptyItem
