/*
 * Declares two suspending tag lookups by id and locale, both returning TagModel wrapped in
 * OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagModel

/**
 * Suspending transfer and transfer-rumour lists, keyed by id and type string.
 */
interface TransferSource {

    suspend fun fetchTransfers(id: String, locale: String): OperationResult<TagModel>

    suspend fun fetchTransferRumors(id: String, locale: String): OperationResult<TagModel>
}
