/*
 * Classifies a player's move: a transfer, a loan, a return from loan, or unknown.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransferType {
    TRANSFER, LOAN, BACK_FROM_LOAN, UNKNOWN
}
