/*
 * Enumerates transfer kinds: transfer, loan, back from loan, and an UNKNOWN value.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerTransferType {
    TRANSFER,
    LOAN,
    BACK_FROM_LOAN,
    UNKNOWN,
}
