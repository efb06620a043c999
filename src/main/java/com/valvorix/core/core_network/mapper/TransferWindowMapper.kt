/*
 * Converts transfer window fragments into TransferWindowModel entries in input order, copying each
 * year unchanged.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.core.core_network.fragment.TransferWindowFragment
import com.valvorix.core.core_network.type.StatWindowTransfers

class TransferWindowMapper {

    /**
     * UNKNOWN__ is the value generated for server values the client does not recognise; it maps to
     * null.
     */
    private fun StatWindowTransfers.toTransferWindowType(): TransferWindowType? = when (this) {
        StatWindowTransfers.WINTER -> TransferWindowType.WINTER
        StatWindowTransfers.SUMMER -> TransferWindowType.SUMMER
        StatWindowTransfers.UNKNOWN__ -> null
    }

    /**
     * Windows whose type maps to null are skipped, so the result can be shorter than the input.
     */
    fun toTransferWindows(transferWindows: List<TransferWindowFragment>) =
        transferWindows.mapNotNull { transferWindow ->
            transferWindow.window.toTransferWindowType()?.let { transferWindowType ->
                TransferWindowModel(
                    transferWindowType = transferWindowType,
                    year = transferWindow.year
                )
            }
        }
}
