package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id of the tournament whose transfers are shown.
 */
data class TournamentTransferParam(val tournamentId: String)
