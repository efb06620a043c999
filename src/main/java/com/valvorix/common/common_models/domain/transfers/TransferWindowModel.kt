/*
 * Identifies one transfer window by its season type and year.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransferWindowModel(
    val transferWindowType: TransferWindowType,
    val year: Int,
)
