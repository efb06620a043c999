/*
 * Loads a tag's short info through GetTagInfoQuery and reports the outcome as an OperationResult
 * instead of throwing. Both public methods delegate to reloadTagData and differ only in the
 * TagIdType sent with the id. A missing fragment becomes an Error wrapping
 * EmptyServerDataException. Any Exception from the query or the mapper is logged and returned as
 * an Error.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.GetTagInfoQuery
import com.valvorix.core.core_network.mapper.LineUpMapper2
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TagFragmentMapper
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.core.core_network.type.TagIdType

internal class TagInformationNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val playersMapper: LineUpMapper2,
    private val tagsMapper: TagFragmentMapper,
    private val localeMapper: LanguageMapper,
) : TransferSource {
    /**
     * Looks the id up as a plain tag id, passing byHru = false so the query gets TagIdType.TAG.
     */
    override suspend fun fetchTransfers(
        id: String,
        locale: String,
    ): OperationResult<TagModel> =
        reloadTagData(id = id, locale = locale, byHru = false)

    /**
     * Looks the id up as an HRU, passing byHru = true so the query gets TagIdType.HRU.
     */
    override suspend fun fetchTransferRumors(
        id: String,
        locale: String,
    ): OperationResult<TagModel> =
        reloadTagData(id = id, locale = locale, byHru = true)

    private suspend fun reloadTagData(
        id: String,
        locale: String,
        byHru: Boolean,
    ): OperationResult<TagModel> {
        // Because the whole body is inside try, callers receive either Success or Error and never
        // an Exception subtype from this method.
        return try {
            val response = apolloClient.query(
                GetTagInfoQuery(
                    id = id,
                    idType = if (byHru) TagIdType.HRU else TagIdType.TAG,
                    language = localeMapper.toLanguage(locale)
                )
            ).execute()
            // A null anywhere along data, tagQueries, get or tagShortFragment skips both lets and
            // falls through the elvis to Error; otherwise the mapped TagModel is wrapped in
            // Success.
            response.data?.tagQueries?.get?.tagShortFragment?.let { tagsMapper.toTagModel(it) }
                ?.let { OperationResult.Success(it) }
                ?: OperationResult.Error(EmptyServerDataException("LoadTagMainData by hru:$byHru, by id:${byHru == true}"))
        } catch (e: Exception) {
            // The exception is logged before it is returned, so the failure is recorded even
            // though it is not rethrown.
            Logger.logError(e)
            OperationResult.Error(e)
        }
    }
}
