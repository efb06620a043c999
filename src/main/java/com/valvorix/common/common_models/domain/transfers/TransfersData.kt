/*
 * Holds one page of transfers with a tag, a hide flag and whether more pages follow.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransfersData(
    val tagHRU: String,
    val transfers: List<CommonTransferModel>,
    val hideTransferBlock: Boolean,
    val hasMore: Boolean
)
