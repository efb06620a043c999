package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The data branch of a screen's parameters.
 */
data class TagTournamentTransferParam(val data: TournamentTransferParam)
