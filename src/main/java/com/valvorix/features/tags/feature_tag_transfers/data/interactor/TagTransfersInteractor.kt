/*
 * Loads one page of transfer news for a tag by asking NewsDetailLoader for news matching the
 * caller's tag together with a fixed transfers tag. The paging values are passed through
 * untouched.
 */
package com.valvorix.features.tags.feature_tag_transfers.data.interactor

import com.valvorix.common.common_bl.news.domain.NewsDetailLoader
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor

class TagTransfersInteractor(
    private val getMultipleTagNewsInteractor: NewsDetailLoader,
) : TransfersInteractor {
    /**
     * The tag list always has two entries, with the caller's tag first. If tagId equals
     * TRANSFERS_TAG_ID, the same id appears twice.
     */
    override suspend fun loadTransfers(
        tagId: String,
        pageSize: Int,
        targetPage: Int,
    ) = getMultipleTagNewsInteractor.loadNewsDetail(
        intent = MultipleTagNewsIntent(
            tagIds = listOf(tagId, TRANSFERS_TAG_ID),
            pageSize = pageSize,
            targetPage = targetPage,
        ),
    )

    companion object {
        private const val TRANSFERS_TAG_ID = "1685208"
    }
}
