/*
 * Supplies the default sort order, transfer window and year for transfer screens, each read from
 * the calendar at call time.
 */
package com.valvorix.common.common_utils.util

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import java.util.Calendar

/**
 * Defaults for transfer screens that have no window chosen yet: the window of the current date,
 * read from the device clock on every call.
 */
class TransfersUtil {

    fun defaultSortType(): TransfersSortType = TransfersSortType.DESC_DATE

    /**
     * The winter window opens in January; from June on the summer window of the same year is the
     * current one, until the next January.
     */
    fun currentWindowType(): TransferWindowType =
        if (Calendar.getInstance().get(Calendar.MONTH) < Calendar.JUNE) {
            // Calendar months start at 0, so January to May (0 to 4) give WINTER, and June (5) to
            // December (11) give SUMMER.
            TransferWindowType.WINTER
        } else {
            TransferWindowType.SUMMER
        }

    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
}
