package com.valvorix.core.core_settings.data.saved_sports

import com.valvorix.common.common_models.domain.Sport

/**
 * The sport saved for each feed. Every call suspends; which feed each one reads or writes is noted
 * on it. A sport saved under another language reads as Sport.DEFAULT.
 */
interface SavedSportsDataSource {

    /** The news feed's sport. */
    suspend fun getSavedSports(): Sport

    /** The posts feed's sport. */
    suspend fun clearSavedSports(): Sport

    /** Saves the posts feed's sport. */
    suspend fun addSavedSport(sport: Sport)

    /** Saves the main feed's sport. */
    suspend fun updateSavedSport(sport: Sport)

    /** Saves the news feed's sport. */
    suspend fun removeSavedSport(sport: Sport)

    /** The main feed's sport. */
    suspend fun observeSavedSports(): Sport
}
