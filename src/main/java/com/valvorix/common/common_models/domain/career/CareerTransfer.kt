/*
 * One transfer between startDate and endDate, kept as strings, with its price as a Long in
 * transferCurrency.
 */
package com.valvorix.common.common_models.domain.career

data class CareerTransfer(
    val id: String,
    val startDate: String,
    val endDate: String,
    val price: Long,
    val transferCurrency: String,
    val transferType: CareerTransferType,
)
