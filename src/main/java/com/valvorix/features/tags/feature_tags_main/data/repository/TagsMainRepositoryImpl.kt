package com.valvorix.features.tags.feature_tags_main.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository

class TagsMainRepositoryImpl(
    private val tagInformationNetworkSource: TransferSource
) : TagsMainRepository {

    /**
     * Fetches transfers for the tag. An error result is logged and still returned unchanged, so
     * the caller decides how to show the failure.
     */
    override suspend fun reloadDataByTagId(tagId: String, tagHru: String): OperationResult<*> {
        val result = tagInformationNetworkSource.fetchTransfers(tagId, tagHru)
        if (result is OperationResult.Error) {
            Logger.error(result.exception)
        }
        return result
    }

    /**
     * Same as reloadDataByTagId, but fetches transfer rumors. The logging and pass-through rules
     * are identical.
     */
    override suspend fun reloadDataByTagHru(tagId: String, tagHru: String): OperationResult<*> {
        val result = tagInformationNetworkSource.fetchTransferRumors(tagId, tagHru)
        if (result is OperationResult.Error) {
            Logger.error(result.exception)
        }
        return result
    }
}
