package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData

/**
 * Loads data for the current match id; the received header data is not used.
 */
internal class MatchHeaderViewModelLoadMatchHeaderClosure1x5(
    private val model: MatchHeaderViewModel,
) : suspend (MatchHeaderData) -> Any? {
    /**
     * The incoming header is deliberately ignored; only the match id drives the lineup load.
     */
    override suspend fun invoke(@Suppress("UNUSED_PARAMETER") headerData: MatchHeaderData): Any? =
        model.getMatchPollInteractor.loadMatchLineup(model.matchId)
}
