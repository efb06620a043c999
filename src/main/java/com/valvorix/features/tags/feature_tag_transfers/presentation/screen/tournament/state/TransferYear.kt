package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.transfers.TransferWindowType

/**
 * Returns the year whose team list backs the current window; for a SUMMER window of 2023 with
 * teams known for 2024, returns 2024.
 */
internal fun TagTournamentTransfersState.selectYear(): Int {
    // A summer window counts towards the next year once that year's teams are known
    val unavailableYear = window == TransferWindowType.SUMMER &&
        teamIdsByYear.containsKey(year + 1)
    return if (unavailableYear) year + 1 else year
}
