/*
 * Pairs a tournament's identifiers, name and icon with its list of transfer windows.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentIncludeTransferWindowsModel(
    val id: String,
    val tagId: String,
    val name: String,
    val icon: String,
    val transferWindows: List<TransferWindowModel>
)
