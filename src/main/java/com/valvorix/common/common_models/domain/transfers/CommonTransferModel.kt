/*
 * Describes one player's transfer with its dates, its price in a named currency and its type;
 * teamIn is required, while teamOut may be null.
 */
package com.valvorix.common.common_models.domain.transfers

data class CommonTransferModel(
    val player: TransfersPlayer,
    val teamIn: TransfersTeam,
    val teamOut: TransfersTeam?,
    val startDate: String,
    val endDate: String,
    val price: Long,
    val transferCurrency: String,
    val transferType: TransferType
)
