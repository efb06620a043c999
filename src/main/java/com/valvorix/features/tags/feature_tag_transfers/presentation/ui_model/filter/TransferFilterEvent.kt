/*
 * Defines the closed set of filter actions: two apply events carrying the chosen criteria and one
 * reset with no data. Because it is sealed, a `when` over them can be exhaustive.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection

sealed interface TransferFilterEvent {

    /**
     * Carries a period as a year plus window type, together with a transfer direction.
     */
    data class ApplyTeamFilterEvent(
        val year: Int,
        val window: TransferWindowType,
        val direction: TransfersDirection,
    ) : TransferFilterEvent

    /**
     * The teams arrive as a Set, so each id appears at most once; the type also allows an empty
     * set.
     */
    data class ApplyTournamentFilterEvent(
        val selectedTeamsIds: Set<String>,
        val direction: TransfersDirection,
    ) : TransferFilterEvent

    /**
     * A singleton, since a reset needs no parameters.
     */
    object ResetFiltersEvent : TransferFilterEvent
}
