package com.valvorix.features.clubs.club_matches.presentation.models

/**
 * The single row shown while the matches reload.
 */
object ClubMatchesStatusItem
