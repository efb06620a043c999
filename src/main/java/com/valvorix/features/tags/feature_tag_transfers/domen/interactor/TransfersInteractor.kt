/*
 * A suspending call: the caller picks the page size and the page number, and gets NewsData wrapped
 * in OperationResult.
 */
package com.valvorix.features.tags.feature_tag_transfers.domen.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.news.NewsData

/**
 * Loads a page of transfer news about a tag.
 */
interface TransfersInteractor {
    suspend fun loadTransfers(tagId: String, pageSize: Int, targetPage: Int): OperationResult<NewsData>
}
