/*
 * Implements DraftRepository on top of the settings locale code, which both methods read first and
 * then use for either a language lookup or a transfer fetch.
 */
package com.valvorix.feature_post_editor.presentation.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.LanguageValueFactory
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.feature_post_editor.presentation.domain.DraftRepository

class PostEditorRepositoryImpl(
    private val tagInformationNetworkSource: TransferSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : DraftRepository {

    override suspend fun readCurrentDraft(): OperationResult<LanguageValue> = resultHandler.handle {
        val language = settingsLocalSource.getLocaleCode()
        // Turns the stored locale code into a LanguageValue, with LanguageValue.UK passed as the
        // second argument.
        LanguageValueFactory.findByLanguageCode(language, LanguageValue.UK)
    }

    override suspend fun saveDraft(hru: String): OperationResult<String> {
        val language = settingsLocalSource.getLocaleCode()
        // Sends hru together with the locale, then maps the result so only its hru field reaches
        // the caller; unlike readCurrentDraft, this path is not run through resultHandler.
        return tagInformationNetworkSource.fetchTransfers(hru, language)
            .map { it.hru }
    }
}
