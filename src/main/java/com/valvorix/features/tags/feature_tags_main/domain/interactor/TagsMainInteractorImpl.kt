/*
 * Loads one tag by an identifier that may be an id, an HRU or of unknown kind, and exposes the
 * outcome as a cold single-value Flow. reloadData picks the repository call from the identifier's
 * type and reads the locale from settings on every call. Unknown identifiers go to
 * loadAsUnknownType, which tries both lookups in turn. Thrown exceptions are logged and emitted as
 * an Error result, and the work runs on the default dispatcher.
 */
package com.valvorix.features.tags.feature_tags_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.flatMapErrorSuspend
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class TagsMainInteractorImpl(
    private val tagsMainRepository: TagsMainRepository,
    private val settingsLocalSource: SettingsLocalSource,
    private val dispatcherProvider: DispatcherProvider,
) : TagsMainInteractor {
    /**
     * Nothing runs until the flow is collected. Each collection repeats the lookup and emits one
     * result.
     */
    override fun reloadData(tagIdModel: TagIdModel): Flow<OperationResult<TagModel>> =
        flow {
            val operationResult = when (tagIdModel.type) {
                TagIdModel.Type.ID ->
                    tagsMainRepository.getTagById(
                        id = tagIdModel.value,
                        locale = settingsLocalSource.getLocale(),
                    )

                TagIdModel.Type.HRU ->
                    tagsMainRepository.getTagByHru(
                        hru = tagIdModel.value,
                        locale = settingsLocalSource.getLocale(),
                    )

                TagIdModel.Type.UNKNOWN ->
                    loadAsUnknownType(model = tagIdModel)
            }
            emit(operationResult)
        }.catch { throwable ->
            Logger.logError(throwable)
            // catch sees only exceptions thrown upstream, so a repository call that throws becomes
            // an Error here. Errors the repository returns as results pass through unchanged.
            emit(OperationResult.Error(throwable))
        }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * The order of the two lookups depends on whether the value parses as a Long. For example,
     * "42" tries the id lookup first, while "abc" tries the HRU lookup first. flatMapErrorSuspend
     * supplies the other lookup as the fallback for an error from the first.
     */
    private suspend fun loadAsUnknownType(model: TagIdModel) =
        model.value.let { id ->
            if (id.toLongOrNull() == null) {
                tagsMainRepository.getTagByHru(
                    hru = id,
                    locale = settingsLocalSource.getLocale(),
                ).flatMapErrorSuspend {
                    tagsMainRepository.getTagById(
                        id = id,
                        locale = settingsLocalSource.getLocale(),
                    )
                }
            } else {
                tagsMainRepository.getTagById(
                    id = id,
                    locale = settingsLocalSource.getLocale(),
                ).flatMapErrorSuspend {
                    tagsMainRepository.getTagByHru(
                        hru = id,
                        locale = settingsLocalSource.getLocale(),
                    )
                }
            }
        }
}
