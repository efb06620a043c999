/*
 * Declares two suspend calls, each returning an OperationResult: one reads a LanguageValue with no
 * arguments, the other takes the string hru and yields a string.
 */
package com.valvorix.feature_post_editor.presentation.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue

interface DraftRepository {
    /**
     * The app's current language.
     */
    suspend fun readCurrentDraft(): OperationResult<LanguageValue>

    /**
     * The human-readable id of the tag with the given id.
     */
    suspend fun saveDraft(hru: String): OperationResult<String>
}
