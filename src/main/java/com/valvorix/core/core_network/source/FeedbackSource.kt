/*
 * Declares suspending match filter calls. Two take a user id and an email and return tournament or
 * team filters, and two take an intent object and return TagMatchesData.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.match.MatchTournamentFilters
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent

/**
 * Suspending record fetches and intent-based submissions.
 */
interface FeedbackSource {

    suspend fun fetchRecords(userId: String, email: String): MatchTournamentFilters

    suspend fun fetchRecordDetails(userId: String, email: String): MatchTeamFilters

    /**
     * This call and submitReport return the same TagMatchesData type, so tournament and team
     * intents can be handled alike downstream.
     */
    suspend fun submitFeedback(intent: TournamentMatchesIntent): TagMatchesData

    suspend fun submitReport(intent: TeamMatchesIntent): TagMatchesData
}
