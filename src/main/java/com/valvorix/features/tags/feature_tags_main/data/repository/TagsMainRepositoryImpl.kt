/*
 * Fetches a tag from the network source either by id or by hru, sending only the locale's language
 * code. An Error result is logged and then returned unchanged, so callers still have to handle the
 * failure.
 */
package com.valvorix.features.tags.feature_tags_main.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import java.util.Locale

class TagsMainRepositoryImpl(
    private val tagInformationNetworkSource: TransferSource
) : TagsMainRepository {

    override suspend fun getTagById(id: String, locale: Locale): OperationResult<TagModel> {
        // Only the language part of the locale is sent, so Locale("en", "US") becomes "en".
        val result = tagInformationNetworkSource.fetchTransfers(id, locale.language)
        if (result is OperationResult.Error) {
            Logger.logError(result.exception)
        }
        return result
    }

    override suspend fun getTagByHru(hru: String, locale: Locale): OperationResult<TagModel> {
        val result = tagInformationNetworkSource.fetchTransferRumors(hru, locale.language)
        if (result is OperationResult.Error) {
            Logger.logError(result.exception)
        }
        return result
    }
}
